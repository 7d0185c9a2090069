/*
 * Applies fixed ImageDecoder settings, passing raw platform constants.
 */
package com.norsavex;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {
    public static void disableMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void ignoreSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void useDefaultAllocator(ImageDecoder imageDecoder) {
        // 1 is ALLOCATOR_SOFTWARE, the same value useSoftwareAllocator passes.
        imageDecoder.setAllocator(1);
    }
}
