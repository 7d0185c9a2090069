/*
 * Function that, by a mode fixed at construction, maps a DynamicScheme to a color-related value
 * drawn from a held MaterialDynamicColors instance, or casts a jsoup Node to TextNode. The
 * two-argument constructor stores the colors object for modes 0 to 22; the no-argument constructor
 * sets mode 23 with TextNode.class as target, which reaches the default branch. Every branch casts
 * its input first, so a wrongly typed input throws ClassCastException.
 */
package com.norsavex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class DynamicColorFunction implements Function {
    /**
     * Selects the branch in apply; values 0 to 22 expect a MaterialDynamicColors target, and any
     * other value expects a Class target.
     */
    public final int mode;
    /**
     * Holds either the MaterialDynamicColors instance or, for the cast mode, the Class used for
     * casting.
     */
    public final Object target;

    public DynamicColorFunction(MaterialDynamicColors colors, int mode) {
        this.mode = mode;
        this.target = colors;
    }

    // Casts jsoup nodes to TextNode.
    public DynamicColorFunction() {
        // 23 lies outside the numbered cases 0 to 22, so apply takes the default branch that casts
        // with the stored class.
        this.mode = 23;
        this.target = TextNode.class;
    }

    @Override
    public final Object apply(Object input) {
        MaterialDynamicColors colors;
        DynamicScheme scheme;
        SchemeValueFunction tone;
        SchemeValueFunction palette;
        DynamicColor baseColor;
        boolean usesFidelity;
        double contrastRatio;
        // Cases fall into groups: pairs that call two accessors and return a new ToneDeltaPair,
        // single accessors that return their result, two tone-based cases, and cases that end in
        // NullPointerException.
        switch(this.mode) {
            case 0:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                // The two calls run before a ToneDeltaPair is built with no arguments; mode 3
                // repeats this exactly, as do modes 1 and 10, 2 and 12, and 19 and 21.
                colors.g();
                colors.f();
                return new ToneDeltaPair();
            case 1:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.k();
                colors.j();
                return new ToneDeltaPair();
            case 2:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.i();
                colors.h();
                return new ToneDeltaPair();
            case 3:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.g();
                colors.f();
                return new ToneDeltaPair();
            case 4:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                palette = new SchemeValueFunction(23);
                tone = new SchemeValueFunction(24);
                // Returns a new DynamicColor named background whose palette and tone functions are
                // SchemeValueFunction instances in modes 23 and 24; the true flag and three nulls
                // are passed as they stand.
                return new DynamicColor("background", palette, tone, true, null, null, null);
            case 5:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).f();
            case 6:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                // c is static, so the held colors object is not consulted here; mode 14 returns
                // the same call.
                return MaterialDynamicColors.c();
            case 7:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).a();
            case 8:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                // d chooses the path; when it returns false, e is called with the scheme and the
                // case then throws NullPointerException.
                usesFidelity = MaterialDynamicColors.d(scheme);
                if (!usesFidelity) {
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }

                baseColor = colors.g();
                // Field a of the base color is applied to the scheme and cast to Double, so a
                // non-Double result throws ClassCastException.
                Double baseTone = (Double)baseColor.a.apply(scheme);
                contrastRatio = 4.5D;
                // The tone and 4.5 are passed to the static DynamicColor.a, whose result is this
                // mode's return value.
                return DynamicColor.a(baseTone, contrastRatio);
            case 9:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).g();
            case 10:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.k();
                colors.j();
                return new ToneDeltaPair();
            case 11:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).h();
            case 12:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.i();
                colors.h();
                return new ToneDeltaPair();
            case 13:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).j();
            case 14:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                return MaterialDynamicColors.c();
            case 15:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                // Mode 15 calls e with the scheme and then always throws NullPointerException.
                MaterialDynamicColors.e(scheme);
                throw null;
            case 16:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).k();
            case 17:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                usesFidelity = MaterialDynamicColors.d(scheme);
                // Unlike mode 8, a false result from d throws without first calling e.
                if (!usesFidelity) {
                    throw null;
                }

                // Mode 17 otherwise matches mode 8 but takes its base tone from i instead of g.
                baseColor = colors.i();
                Double otherTone = (Double)baseColor.a.apply(scheme);
                contrastRatio = 4.5D;
                return DynamicColor.a(otherTone, contrastRatio);
            case 18:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).i();
            case 19:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.b();
                colors.a();
                return new ToneDeltaPair();
            case 20:
                scheme = (DynamicScheme)input;
                return ((MaterialDynamicColors)this.target).b();
            case 21:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                colors.b();
                colors.a();
                return new ToneDeltaPair();
            case 22:
                scheme = (DynamicScheme)input;
                colors = (MaterialDynamicColors)this.target;
                // Mode 22 only casts its input and then throws NullPointerException.
                throw null;
            default:
                // Class.cast throws ClassCastException when the node is not an instance of the
                // stored class, and a null input comes back as null. An instance built with the
                // two-argument constructor and a mode above 22 lands here too, where casting the
                // colors object to Class fails.
                return ((Class)this.target).cast((Node)input);
        }
    }
}
