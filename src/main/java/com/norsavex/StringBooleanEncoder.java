/*
 * Firebase value encoder writing a String (kind 0) or a Boolean (any other kind) to the given
 * context.
 */
package com.norsavex;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringBooleanEncoder implements ValueEncoder {
    public final int kind;

    public StringBooleanEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // A wrong object type for the kind throws ClassCastException at the cast.
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
                valueEncoderContext.add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) obj2;
                // The Boolean is unboxed for add(boolean), so a null value throws
                // NullPointerException.
                valueEncoderContext2.add(bool);
                return;
        }
    }
}
