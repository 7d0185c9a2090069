/*
 * Firebase object encoder that never encodes; every kind throws EncodingException naming the
 * object's canonical class name.
 */
package com.norsavex;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ExceptionEncoder implements ObjectEncoder {
    public final int kind;

    public ExceptionEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = this.kind;
        // The context is cast before the switch, so a wrong second argument throws
        // ClassCastException first.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        switch (i) {
            case 0:
                // getCanonicalName is null for anonymous and local classes, so their message ends
                // in "null".
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
