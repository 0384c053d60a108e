package collections;

import app.statussaver.MediaHelper;

import kotlin.jvm.internal.Intrinsics;

public class ArraysKt extends MediaHelper {

    // Bits 2, 4 and 8 of the mask replace the offset, start and end arguments with their defaults
    public static void copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int num) {
        // Each set bit replaces the passed value, e.g. num 8 copies up to source.length whatever
        // endIndex was.
        if ((num & 2) != 0) {
            destinationOffset = 0;
        }
        if ((num & 4) != 0) {
            startIndex = 0;
        }
        if ((num & 8) != 0) {
            endIndex = source.length;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");

        // Copies endIndex - startIndex elements, e.g. 2 to 5 copies 3.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
