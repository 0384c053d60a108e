/*
 * Shared static helpers: turning a Drawable into a Bitmap, building coroutine scopes and starting
 * coroutine blocks, argument checks, view lookup, list shaping, animator grouping, and copying a
 * status image or video from a content URI into the user's save folder through MediaStore. Both
 * save methods follow one flow. They open the source for reading, insert a MediaStore row (a
 * DCIM-relative path on API 29 and up, an absolute _data path below that), open that row for
 * writing, copy in 1 KB chunks and show a toast. Any IOException goes through failedSave. The two
 * instance methods parse a colour from a reader and wrap an IBinder for the interfaces the class
 * implements.
 */
package app.statussaver;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzbzc;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.IOUtils;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class MediaHelper implements p2.e0_2, zzbzc {
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    /**
     * The class has no instance fields, so these two separate instances differ only in identity.
     */
    public static final MediaHelper INSTANCE = new MediaHelper();
    public static final MediaHelper OTHER_INSTANCE = new MediaHelper();

    /**
     * Returns a bitmap of the drawable's intrinsic size. A BitmapDrawable whose bitmap already has
     * that pixel size gives back its own bitmap, not a copy; otherwise the bitmap is scaled.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1, and Bitmap.createBitmap throws
        // IllegalArgumentException for a width or height below 1.
        if (!(drawable instanceof BitmapDrawable)) {
            Rect rect = drawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(rect, "bounds");
            int left = rect.left;
            int top = rect.top;
            int right = rect.right;
            int bottom = rect.bottom;
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            // A drawable paints into its bounds, so the bounds are set to cover the whole new
            // bitmap before drawing. The saved bounds are put back after drawing so the caller's
            // layout is left as it was.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        } else if (intrinsicWidth == ((BitmapDrawable) drawable).getBitmap().getWidth() && intrinsicHeight == ((BitmapDrawable) drawable).getBitmap().getHeight()) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        } else {
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), intrinsicWidth, intrinsicHeight, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
        }
        return bitmap;
    }

    /**
     * A context with no Job gets a fresh one, so every returned scope has a Job that can cancel
     * all coroutines started in it; an existing Job is kept as it is.
     */
    public static final kotlinx.coroutines.internal.ContextScope createScope(kotlin.coroutines.CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new kotlinx.coroutines.internal.ContextScope(context);
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself, so that case is skipped.
        if (throwable != exception) {
            ExceptionsKt.addSuppressed(throwable, exception);
        }
    }

    /**
     * The message comes before the condition; the message text is built by the caller even when
     * the check passes.
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Only the children are searched, in index order, each through its own findViewById, which
     * covers that child and its descendants. The view passed in is never matched itself, and a
     * view that is not a ViewGroup always gives null.
     */
    public static View findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Gives an immutable one-element list; a null element is allowed and gives [null].
     */
    public static final List singletonListOf(Object obj) {
        List<Object> singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Size 0 gives the shared empty list and size 1 gives a new immutable one-element list holding
     * the same element. Any larger list comes back as the same object, not a copy, e.g. a 3-item
     * ArrayList is returned as it is and stays mutable.
     */
    public static final List toSingletonOrEmpty(List list) {
        int size = list.size();
        if (size == 0) {
            return CollectionsKt.emptyList();
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long totalDuration = 0;
        for (int index = 0; index < size; index++) {
            // The longest span is start delay plus duration, e.g. A with delay 100 and duration
            // 300 and B with delay 0 and duration 250 give 400 ms.
            totalDuration = Math.max(totalDuration, ((Animator) arrayList.get(index)).getStartDelay() + ((Animator) arrayList.get(index)).getDuration());
        }
        // Placeholder animator that keeps the set running as long as its longest member
        ValueAnimator placeholder = ValueAnimator.ofInt(new int[]{0, 0});
        placeholder.setDuration(totalDuration);
        // The caller's list is modified: it gains the placeholder at index 0, so it is one element
        // longer after the call.
        arrayList.add(0, placeholder);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Copies the content at uri into a new MediaStore video entry in the user's chosen folder
     * under DCIM. On an IOException the user is told, the new entry is removed and the failure is
     * thrown on to the caller.
     */
    public static void saveVideoFromUri(Uri uri, String fileName, Context context) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        ParcelFileDescriptor inputDescriptor = null;
        ParcelFileDescriptor outputDescriptor = null;
        Uri outputUri = null;
        try {
            Log.i("coping", "coming");
            // Opening the source can throw FileNotFoundException, an IOException, which leads to
            // the failure path before any row exists, so nothing is deleted.
            inputDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            Intrinsics.checkNotNull(inputDescriptor);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            ContentValues contentValues = new ContentValues();
            FileDescriptor fileDescriptor = inputDescriptor.getFileDescriptor();
            Intrinsics.checkNotNullExpressionValue(fileDescriptor, "pfd.fileDescriptor");
            InputStream fileInputStream = new FileInputStream(fileDescriptor);
            // Without a saved "folderName" the default folder name is used.
            String folderName = context.getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE).getString("folderName", "WAMRStatusSaver");
            // On API 29 and up MediaStore places the file from the relative path; below that the
            // absolute file path goes in the _data column.
            if (Build.VERSION.SDK_INT >= 29) {
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.DIRECTORY_DCIM);
                sb.append("/");
                sb.append(folderName);
                sb.append("/");
                contentValues.put("relative_path", sb.toString());
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "video/mp4");
                // MediaStore's date_added is in seconds, hence the division of the millisecond
                // clock by 1000.
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                outputUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                File file = new File(StatusFileUtils.getSaveFolder(context), fileName);
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "video/mp4");
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("_data", file.getAbsolutePath());
                outputUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            Intrinsics.checkNotNull(outputUri);
            outputDescriptor = context.getContentResolver().openFileDescriptor(outputUri, "w");
            Intrinsics.checkNotNull(outputDescriptor);
            OutputStream fileOutputStream = new FileOutputStream(outputDescriptor.getFileDescriptor());
            // read returns -1 at end of stream, which ends the loop; with a 1024-byte buffer a
            // 2,500-byte source is copied in three writes of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                    Log.i("coping", "something good happened there");
                } else {
                    // The success toast is shown before the output is flushed and closed.
                    Toast.makeText(context, "Status Saved Successfully :)", Toast.LENGTH_LONG).show();
                    fileOutputStream.flush();
                    fileInputStream.close();
                    fileOutputStream.close();
                    inputDescriptor.close();
                    return;
                }
            }
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("saveAnswerFileFromUri: exception : ");
            message.append(e.getMessage());
            Log.i("coping", message.toString());
            throw failedSave(context, outputUri, e);
        } finally {
            // Runs on success and on failure, closing whichever descriptors were opened; the
            // output descriptor is only closed here.
            IOUtils.closeQuietly(inputDescriptor, outputDescriptor);
        }
    }

    /**
     * Tells the user that a save failed and removes the new entry, if one was made; returns the
     * failure for the caller to throw on.
     */
    private static IllegalStateException failedSave(Context context, Uri outputUri, IOException e) {
        Toast.makeText(context, R.string.error_occurred_try_again_later, Toast.LENGTH_LONG).show();
        if (outputUri != null) {
            context.getContentResolver().delete(outputUri, null, null);
        }
        return new IllegalStateException(e);
    }

    /**
     * Copies the content at uri into a new MediaStore image entry, with the same steps and failure
     * handling as saveVideoFromUri. The difference is that no MIME type is put in the row.
     */
    public static void saveImageFromUri(Uri uri, String fileName, Context context) {
        Uri outputUri = null;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        ParcelFileDescriptor inputDescriptor = null;
        ParcelFileDescriptor outputDescriptor = null;
        try {
            Log.i("coping", "coming");
            inputDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            Intrinsics.checkNotNull(inputDescriptor);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            ContentValues contentValues = new ContentValues();
            FileDescriptor fileDescriptor = inputDescriptor.getFileDescriptor();
            Intrinsics.checkNotNullExpressionValue(fileDescriptor, "pfd.fileDescriptor");
            InputStream fileInputStream = new FileInputStream(fileDescriptor);
            String folderName = context.getSharedPreferences("prefStatusSettings", Context.MODE_PRIVATE).getString("folderName", "WAMRStatusSaver");
            // Same path choice as for videos: a DCIM-relative path on API 29 and up, an absolute
            // _data path below.
            if (Build.VERSION.SDK_INT >= 29) {
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.DIRECTORY_DCIM);
                sb.append("/");
                sb.append(folderName);
                sb.append("/");
                contentValues.put("relative_path", sb.toString());
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                outputUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                File file = new File(StatusFileUtils.getSaveFolder(context), fileName);
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("_data", file.getAbsolutePath());
                outputUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            Intrinsics.checkNotNull(outputUri);
            outputDescriptor = context.getContentResolver().openFileDescriptor(outputUri, "w");
            Intrinsics.checkNotNull(outputDescriptor);
            OutputStream fileOutputStream = new FileOutputStream(outputDescriptor.getFileDescriptor());
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                    Log.i("coping", "something good happened there");
                } else {
                    Toast.makeText(context, "Status Saved Successfully :)", Toast.LENGTH_LONG).show();
                    fileOutputStream.flush();
                    fileInputStream.close();
                    fileOutputStream.close();
                    inputDescriptor.close();
                    return;
                }
            }
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("saveAnswerFileFromUri: exception : ");
            message.append(e.getMessage());
            Log.i("coping", message.toString());
            throw failedSave(context, outputUri, e);
        } finally {
            IOUtils.closeQuietly(inputDescriptor, outputDescriptor);
        }
    }

    /**
     * Any throwable thrown while the block is being started is not thrown on; completion receives
     * it as a failed result.
     */
    public static void launchInBackground(Function2 block, AbstractCoroutine receiver, AbstractCoroutine completion) {
        try {
            com.google.android.gms.internal.play_billing.d_2.g(com.google.android.gms.internal.play_billing.d_2.d(com.google.android.gms.internal.play_billing.d_2.b(receiver, completion, block)), f9.i_2.a, null);
        } catch (Throwable throwable) {
            completion.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    /**
     * The caller's continuation is wrapped in a ScopeCoroutine and the block starts at once on the
     * current thread. The return value is either the block's result or the coroutine-suspended
     * marker when the block suspends.
     */
    public static final Object callSuspend(Function2 block, kotlin.coroutines.Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    @Override
    public Object c(q2.b_2 reader, float scale) throws q2.a_2 {
        boolean isArray = reader.U() == 1;
        if (isArray) {
            reader.c();
        }
        double red = reader.J();
        double green = reader.J();
        double blue = reader.J();
        double alpha = reader.U() == 7 ? reader.J() : 1.0d;
        if (isArray) {
            reader.r();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object zza(Object obj) {
        return zzbxt.zzb((IBinder) obj);
    }
}
