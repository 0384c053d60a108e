// Stand-in for lottie's KeyframesParser / JsonUtils (package-private in lottie): parses the
// keyframes of an animatable property into served lottie Keyframes.
package parser;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import json.JsonReader;

/**
 * Reads an animatable property {"k": value} or {"k": [keyframe, ...]}. A keyframe gives its start
 * frame "t", start value "s" and end value "e"; values between keyframes are interpolated linearly.
 */
public final class ValueParsers {
    static final int BEGIN_ARRAY = 1;
    static final int STRING = 6;
    static final int NUMBER = 7;

    private static final Interpolator LINEAR = new LinearInterpolator();

    private ValueParsers() {
    }

    /**
     * The keyframes of the property; multiDimensional is accepted for the callers (x and y are not
     * interpolated apart here).
     */
    public static <T> List<Keyframe<T>> parseValue(JsonReader reader, LottieComposition context, float scale,
            ValueParser<T> parser, boolean multiDimensional) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == STRING) {
            context.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
            } else if (reader.peek() == BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == NUMBER) {
                    // A static value given as an array of numbers.
                    keyframes.add(new Keyframe<>(parser.readPoint(reader, scale)));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, context, scale, parser));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(new Keyframe<>(parser.readPoint(reader, scale)));
            }
        }
        reader.endObject();
        // Each keyframe ends where the next starts, at the next one's value if it gave no "e".
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
        }
        return keyframes;
    }

    private static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition context, float scale,
            ValueParser<T> parser) throws IOException {
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = parser.readPoint(reader, scale);
                    break;
                case "e":
                    endValue = parser.readPoint(reader, scale);
                    break;
                // Unlike lottie, "h" (hold) and the easings "i" and "o" are skipped, so every
                // keyframe, holds included, runs linearly.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe<>(context, startValue, endValue, LINEAR, startFrame, null);
    }

    /**
     * A number, or the first number of an array.
     */
    public static float readNumber(JsonReader reader) throws IOException {
        if (reader.peek() != BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
