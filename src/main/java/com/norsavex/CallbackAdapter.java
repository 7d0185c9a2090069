/*
 * Bundles many single-method callbacks into one class. The constructor's kind value picks a branch
 * only inside apply and isIncluded, and every other callback behaves the same for any kind. Most
 * callbacks pass their input through or do nothing: the double function returns its input, the
 * length counter returns the text length, the visual transformation leaves text as it is, and
 * several listeners have empty bodies. Build each instance with the kind that matches the
 * interface it will be used through, because apply casts its argument according to kind.
 */
package com.norsavex;

import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.bridabex.sdk.jwt.Jwt;
import com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class CallbackAdapter implements Transformer, Deferred.DeferredHandler, DoubleFunction, CachingJwtProvider.RenewJwtCallback, TextInclusionStrategy, TextInputLayout.LengthCounter, TransportScheduleCallback, Function, PoolingContainerListener, VisualTransformation {

    /**
     * Picks the branch in apply and in isIncluded. In apply, 0 encodes an event and anything else
     * iterates map keys. In isIncluded, 4 tests overlap and anything else tests the centre point.
     */
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }


    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return d;
    }

    @Override // com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider.RenewJwtCallback
    public final Jwt renewJwt() {
        return null;
    }


    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
    }


    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
                // Calling getClass() on the cast argument makes a null event fail with
                // NullPointerException here, before any encoding starts.
                messagingClientEventExtension.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException from the encoder is swallowed, so the caller gets whatever
                    // bytes were written before the failure, possibly none.
                    ProtoEncoderDoNotUse.encode(messagingClientEventExtension, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                // Any other kind treats the argument as a Map and returns an iterator over its
                // keys. A non-Map argument throws ClassCastException.
                return ((Map) obj).keySet().iterator();
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // A null Editable counts as 0 characters.
        return editable != null ? editable.length() : 0;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect other) {
        // kind 4 asks whether the rectangles overlap. Every other kind asks whether other contains
        // the centre of rect.
        switch (this.kind) {
            case 4:
                return rect.overlaps(other);
            default:
                // Example: rect (0,0)-(10,10) has centre (5,5). An other of (0,0)-(5,5) excludes
                // that centre because right and bottom edges are exclusive, while an other of
                // (0,0)-(6,6) includes it.
                float centerX = (rect.getLeft() + rect.getRight()) / 2f;
                float centerY = (rect.getTop() + rect.getBottom()) / 2f;
                return centerX >= other.getLeft() && centerX < other.getRight()
                        && centerY >= other.getTop() && centerY < other.getBottom();
        }
    }

    /**
     * Returns the text unchanged, paired with the identity offset mapping.
     */
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString text) {
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }

    @Override // androidx.customview.poolingcontainer.PoolingContainerListener
    public void onRelease() {
    }
}
