/*
 * Gathers static helpers and one instance that serves as a ValueParser<ScaleXY> and as a zzbzc.
 * The companion functions read animation values from a JsonReader into Animatable*Value wrappers
 * by handing a scale and a parser to ValueParsers.parseValue. Other companion functions copy
 * collections into arrays the way Collection.toArray does, hash the device's ANDROID_ID, and query
 * toolbars, connectivity and picture bytes. The instance methods read a scale pair, wrap a binder
 * in OutOfContextTesterProxy, and push a card's radius and padding into its RoundRectDrawable.
 * AppUtils declares no properties, so instance and secondInstance behave alike and no state is
 * shared between calls.
 */
package app.statussaver

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.IInterface
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import callback.ShapeCallback
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.utils.Utils
import com.airbnb.lottie.value.ScaleXY
import com.google.android.gms.internal.ads.zzbzc
import com.google.android.gms.internal.play_billing.d_2
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import json.JsonReader
import kotlin.math.ceil
import line.LineFactory
import roundrect.CardViewDelegateImpl
import objects.ObjectUtils
import parser.ValueParser
import parser.ValueParsers
import roundrect.CardViewDelegate
import roundrect.RoundRectConstants
import roundrect.RoundRectDrawable
import shape.ShapeFactory
import state.WrappedValue
import v4.OutOfContextTesterProxy

class AppUtils : ValueParser<ScaleXY>, zzbzc {
    companion object {
        @JvmField
        val instance = AppUtils()

        @JvmStatic
        fun parseFloatValue(parser: JsonReader, parseContext: LottieComposition): AnimatableFloatValue {
            // Scale 1.0 passes the parsed numbers through without scaling, and the last argument
            // is false, unlike parseDimensionValue, which passes true.
            val parsedValue = ValueParsers.parseValue(parser, parseContext, 1.0f, LineFactory.line, false)
            return AnimatableFloatValue(parsedValue)
        }

        @JvmStatic
        fun parseScaledValue(reader: JsonReader, parseContext: LottieComposition, minimumSizeScaled: Boolean): AnimatableFloatValue {
            // Only with minimumSizeScaled is Utils.dpScale() passed as the scale, so the same JSON
            // value can be read density-scaled or raw depending on the caller.
            val parsedValue = ValueParsers.parseValue(
                reader,
                parseContext,
                if (minimumSizeScaled) Utils.dpScale() else 1.0f,
                LineFactory.line, false )
            return AnimatableFloatValue(parsedValue)
        }

        @JvmStatic
        fun parseIntegerValue(parser: JsonReader, parseContext: LottieComposition): AnimatableIntegerValue {
            val parsedValue = ValueParsers.parseValue(parser, parseContext, 1.0f, ShapeFactory.shape, false)
            return AnimatableIntegerValue(parsedValue)
        }

        @JvmStatic
        fun parseDimensionValue(parser: JsonReader, parseContext: LottieComposition): AnimatablePointValue {
            // Points always get the dp scale and the flag true, unlike the float and integer
            // readers above.
            val parsedValue = ValueParsers.parseValue(parser, parseContext, Utils.dpScale(), d_2.i, true)
            return AnimatablePointValue(parsedValue)
        }

        @JvmStatic
        fun unwrapResult(value: Any?): Any? {
            // Only WrappedValue instances are unwrapped, one level, via ObjectUtils.unwrap on
            // their value; anything else, null included, is returned unchanged.
            return if (value is WrappedValue) {
                val wrappedValue = value as WrappedValue
                ObjectUtils.unwrap(wrappedValue.value)
            } else {
                value
            }
        }

        @JvmField
        val EMPTY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val len = collection.size
            if (len == 0)
                return EMPTY
            val itr = collection.iterator()
            // A reported size above zero with an already exhausted iterator still returns EMPTY
            // rather than an array of nulls.
            if (!itr.hasNext())
                return EMPTY
            var r = arrayOfNulls<Any>(len)
            var i = 0

            while (true) {
                r[i] = itr.next()
                if (++i >= r.size) {
                    if (!itr.hasNext()) return r
                    // The collection grew while iterating: enlarge by half, capped near the maximum array size
                    val newCapacity = i * 3 + 1 ushr 1
                    val minCapacity = i
                    val newLen = if (newCapacity > minCapacity) {
                        newCapacity
                    } else {
                        val MAX_ARRAY_LEN = Int.MAX_VALUE - 2
                        // At the cap no larger array can be made, so OutOfMemoryError is thrown
                        // instead of copying to the same length forever.
                        if (minCapacity >= MAX_ARRAY_LEN) {
                            throw OutOfMemoryError()
                        } else {
                            MAX_ARRAY_LEN
                        }
                    }
                    r = r.copyOf(newLen)
                } else if (!itr.hasNext()) {
                    return r.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val len = collection.size
            if (len == 0) {
                // An empty collection still nulls the first slot, so a caller reading up to the
                // first null sees no elements.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            val itr = collection.iterator()
            if (!itr.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            var r = if (len <= array.size) {
                array
            } else {
                // Reflection keeps the caller's element type, so a String[] argument yields a
                // String[] result rather than Object[].
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, len) as Array<Any?>
            }
            var i = 0

            while (true) {
                r[i] = itr.next()
                if (++i >= r.size) {
                    if (!itr.hasNext()) return r
                    // The collection grew while iterating: enlarge by half, capped near the maximum array size
                    val newCapacity = i * 3 + 1 ushr 1
                    val minCapacity = i
                    val newLen = if (newCapacity > minCapacity) {
                        newCapacity
                    } else {
                        val MAX_ARRAY_LEN = Int.MAX_VALUE - 2
                        if (minCapacity >= MAX_ARRAY_LEN) {
                            throw OutOfMemoryError()
                        } else {
                            MAX_ARRAY_LEN
                        }
                    }
                    r = r.copyOf(newLen)
                } else if (!itr.hasNext()) {
                    // A partly filled caller array is returned with its terminator; an array this
                    // method allocated is trimmed to length i instead.
                    if (r === array) {
                        array[i] = null // null-terminate
                        return array
                    }
                    return r.copyOf(i)
                }

            }
        }

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun md5AndroidId(splash: ActivitySplash): String {
            // Settings.Secure may return null for ANDROID_ID; there is then no id to hash, as
            // when MD5 is missing.
            val androidId: String = Settings.Secure.getString(
                splash.contentResolver,
                Settings.Secure.ANDROID_ID ) ?: return ""

            return try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(androidId.toByteArray(charset("UTF-8")))
                val messageDigest = digest.digest()
                val hexString = java.lang.StringBuffer()
                for (aMessageDigest in messageDigest) {
                    // Each byte is masked to 0..255 and zero-padded, so a byte 0x0A appends "0a"
                    // and the result is always 32 hex characters.
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                hexString.toString().uppercase(Locale.getDefault())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            }

        }

        @JvmStatic
        fun findTitleView(toolbar: Toolbar, text: CharSequence?): TextView? {
            val count = toolbar.childCount
            for (index in 0 until count) {
                val child = toolbar.getChildAt(index)
                if ((child is TextView) && TextUtils.equals(child.text, text)
                ) { return child }
            }
            return null
        }

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {

            // A missing ConnectivityManager or no active network both give false; otherwise the
            // active network's isConnected decides.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        @JvmStatic
        fun appendClassAndHash(stringBuilder: StringBuilder, obj: LifecycleOwner?) {
            var name: String? = ""
            if (obj == null) {
                name = "null"
            } else {
                name = obj.javaClass.simpleName
                // Anonymous classes have an empty simpleName, so the full name is cut after its
                // last dot, e.g. app.statussaver.Foo$1 becomes Foo$1; index > 0 keeps a name with
                // no dot, or only a leading dot, whole.
                if (name.isEmpty()) {
                    name = obj.javaClass.name

                    val index = name.lastIndexOf('.' )
                    if (index > 0) {
                        name = name.substring(index + 1)
                    }
                }

                stringBuilder.append(name)
                stringBuilder.append('{' )
                name = Integer.toHexString(System.identityHashCode(obj))
            }
            stringBuilder.append(name)
        }

        @JvmField
        val secondInstance = AppUtils()

        // Decodes stored picture bytes; null when they are no image.
        fun bytesToBitmap(bytes: ByteArray): Bitmap? {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    fun drawCorner(radiusX: Float, radiusY: Float, callback: ShapeCallback) {
        throw NullPointerException()
    }

    /**
     * Reads two numbers, optionally inside an array that is opened and closed when peek() returns
     * 1, skips any further values so endArray can succeed, and divides each number by 100 before
     * scaling. Example: [50, 200] with scale 1 gives ScaleXY(0.5, 2.0).
     */
    override fun readPoint(reader: JsonReader, scale: Float): ScaleXY {
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }

        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        return ScaleXY(x / 100 * scale, y / 100 * scale)
    }

    /**
     * A null binder gives null. Otherwise, a local object registered under the descriptor string
     * is returned as is when it is already an OutOfContextTesterProxy; any other result wraps the
     * binder in a new proxy. An argument that is not an IBinder fails the cast.
     */
    override fun zza(binder: Any?): Any? {
        return if (binder == null) {
            null
        } else {
            val queryLocalInterface: IInterface? = (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator" )
            if (queryLocalInterface is OutOfContextTesterProxy) queryLocalInterface else OutOfContextTesterProxy(binder)
        }
    }

    /**
     * Stores the radius and the card's compat-padding and corner-overlap settings in its
     * RoundRectDrawable, but recomputes bounds and redraws only when at least one of them changed.
     * It then sets the card's padding from the drawable's fields.
     */
    fun applyRadius(delegate: CardViewDelegate, radius: Float) {
        val cardViewDelegate = delegate as CardViewDelegateImpl
        val backgroundDelegate = cardViewDelegate.a as RoundRectDrawable
        val useCompatPadding = cardViewDelegate.`this$0`.getUseCompatPadding()
        val preventCornerOverlap = cardViewDelegate.`this$0`.getPreventCornerOverlap()
        if (radius != backgroundDelegate.padding || backgroundDelegate.useCompatPadding != useCompatPadding
            || backgroundDelegate.preventCornerOverlap != preventCornerOverlap ) {
            backgroundDelegate.padding = radius
            backgroundDelegate.useCompatPadding = useCompatPadding
            backgroundDelegate.preventCornerOverlap = preventCornerOverlap
            backgroundDelegate.updateBounds(null)
            backgroundDelegate.invalidateSelf()
        }
        // Without compat padding, all four padding values are 0. With it, vertical padding is the
        // ceiling of the drawable's padding and horizontal padding the ceiling of 1.5 times it,
        // each plus (1 - cornerFactor) times radius when corner overlap is prevented. Example:
        // padding 4 without overlap prevention gives 4 and 6; padding 4.2 gives 5 and 7.
        if (!cardViewDelegate.`this$0`.getUseCompatPadding()) {
            cardViewDelegate.a(0, 0, 0, 0)
        } else {
            val radius2 = (cardViewDelegate.a as RoundRectDrawable).padding
            val d = (cardViewDelegate.a as RoundRectDrawable).radius
            val maxShadowSize =
                if (cardViewDelegate.`this$0`.getPreventCornerOverlap()) ((1.0 - RoundRectConstants.cornerFactor) * d + radius2).toFloat() else radius2
            val vPadding = ceil(maxShadowSize.toDouble()).toInt()
            val maxShadowSize2 = if (cardViewDelegate.`this$0`.getPreventCornerOverlap()) ((1.0 - RoundRectConstants.cornerFactor) * d + radius2 * 1.5f).toFloat() else radius2 * 1.5f
            val hPadding = ceil(maxShadowSize2.toDouble()).toInt()
            cardViewDelegate.a(vPadding, hPadding, vPadding, hPadding)
        }
    }
}
