// Stand-in for what R8 merged into this billing-package class.
package com.google.android.gms.internal.play_billing;

import android.graphics.PointF;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import parser.ValueParser;

/**
 * Kotlin coroutine intrinsics (b is createCoroutineUnintercepted, d intercepted and g
 * resumeCancellableWith, handing on to kotlin-stdlib and kotlinx-coroutines) and lottie's
 * PointFParser.INSTANCE as i.
 */
public final class d_2 {
    /** A point, [x, y] or two numbers, times the scale; values after the second are skipped. */
    public static final ValueParser<PointF> i = (reader, scale) -> {
        // Unlike lottie's PointFParser, this reads no {x, y} object form; lottie accepts one.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    };

    private d_2() {
    }

    public static Continuation<Unit> b(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation d(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void g(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
