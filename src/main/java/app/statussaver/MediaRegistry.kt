/*
 * Finds WhatsApp and WhatsApp Business media on shared storage, either by walking a Storage Access
 * Framework tree by folder names or by listing plain File folders, and holds state that other
 * parts of the app read and set. The tree walkers take "Media" and one named folder as the first
 * two levels before matching entries. Voice and PDF matches are copied into a destination folder.
 * The File collectors append into the lists in MediaLists and sort them again, and never clear
 * them, so a fresh scan needs emptied lists or entries repeat. The watcher starters pick the
 * legacy or Android/media root by SDK level and keep each watcher only through a weak reference
 * field.
 */
package app.statussaver

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile

import com.evsatix.wamr.recover.deleted.messages.wa.R

import app.adapter.ChatAdapter2
import app.fonts.ShareClickListener
import app.fonts.BusinessShareClickListener
import app.model.MediaItemModel as MediaItem
import app.model.StatusFile
import app.ui.fragment.FragmentActionRunnable
import app.ui.listeners.ButtonClickListener2
import app.ui.listeners.SwitchClickListener
import app.ui.listeners.VisibilityRunnable
import app.watchers.FileWatcher
import app.watchers.FolderWatcher
import app.watchers.W4bFileObserver
import app.watchers.WaFileObserver

import org.apache.commons.io.FileUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference

object MediaRegistry {
    var callback: ChatAdapter2? = null
    /**
     * Result list shared by every scanFolder call. collectFiles clears it, and each recursive
     * level appends to this same list. The list returned is this object itself, so a later
     * collectFiles call also empties what an earlier caller still holds.
     */
    val foundFiles: ArrayList<StatusFile> = ArrayList()
    @JvmField
    var isPaused: Boolean = false
    /**
     * Set by showPostDialog to the dialog it builds and shows. Each call replaces the previous
     * value.
     */
    @JvmField
    var permissionDialog: AlertDialog? = null
    @JvmField
    var isReady: Boolean = false
    @JvmField
    var isRunning: Boolean = false
    @JvmField
    var userName: String = "User Name"
    /**
     * Built once, when the object is first initialized, from the external storage root plus
     * DCIM/HiddenChats.
     */
    val hiddenChatsPath: String =
        Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "HiddenChats"
    /**
     * Relative path with no storage root in front, unlike statusesDir.
     */
    val statusesPath: String = "/WhatsApp/Media/.Statuses"
    /**
     * Absolute path in the Android/media layout, which rootPath picks from API 30 (R) upward.
     */
    val statusesDir: File =
        File(Environment.getExternalStorageDirectory().toString() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")

    val imagesFolderName: String = "WhatsApp Images"

    /**
     * Scanners over a granted document tree or a File folder, plus permission, package and dialog
     * helpers. Everything here reads or writes state held by the enclosing MediaRegistry and by
     * MediaLists.
     */
    object MediaScanner {
        // Media root of WhatsApp for this Android version, and its images folder.
        val rootPath: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) whatsAppAndroidMediaPath else whatsAppMediaPath
        val imagesFolder: String = "/" + imagesFolderName
        // Images folder of the last captured image message.
        var imagesPath: String = ""

        /**
         * Starts the walk at depth 0 on a cleared list. The returned list is the shared
         * foundFiles, not a copy.
         */
        @JvmStatic
        fun collectFiles(folderUri: Uri, context: Context): ArrayList<StatusFile> {
            foundFiles.clear()
            return scanFolder(0, context, folderUri)
        }

        /**
         * counter counts how many "Media" or ".Statuses" folders lie on the path so far. Below 2,
         * only children with those names are entered and all other entries are passed over. From 2
         * on, every child is a result. Example: root, then Media (counter 1), then .Statuses
         * (counter 2), whose entries are added. The recursive return value is ignored because
         * results go into foundFiles.
         */
        fun scanFolder(
            counter: Int,
            context: Context,
            uri: Uri
        ): ArrayList<StatusFile> {
            var counter: Int = counter
            // uri must be a tree URI that DocumentFile accepts. A null result throws here.
            val mediaFolder = DocumentFile.fromTreeUri(context, uri)!!

            val listFiles = mediaFolder.listFiles()
            Log.d("fileTest", "listFiles : " + listFiles.size)
            for (mediaFile in listFiles) {
                Log.d("fileTest", "counter: " + counter)

                if (counter < 2) {
                    if (mediaFile.getName() == "Media" ||
                        mediaFile.getName() == ".Statuses") {
                        Log.d("fileTest", "name: " + mediaFile.getName())
                        // counter is raised in this loop's variable, so a second matching sibling
                        // at the same level is entered one step deeper. If both "Media" and
                        // ".Statuses" sit in the root, the second starts at 2.
                        counter = counter + 1
                        scanFolder(counter, context, mediaFile.uri!!)
                    }

                } else {
                    // The path is StatusFileUtils.waMediaDir joined with the entry name. It is not
                    // derived from the tree URI.
                    var statusFile = StatusFile(mediaFile, StatusFileUtils.waMediaDir.toString() + "/" + mediaFile.getName())

                    // At this depth, directories are kept without any extension check.
                    if (!statusFile.isDirectory) {
                        // Checks the end of the document URI path and is case-sensitive. "x.jpg"
                        // and "x.mp4" pass; "x.JPG" and "x.jpeg" are skipped.
                        if (!mediaFile.uri!!.path!!.endsWith(".jpg") && !mediaFile.uri!!.path!!.endsWith(".mp4")
                        ) {
                            // Ignore any other files.
                            continue
                        }
                    }
                    Log.d("fileTest", "found file -------------: " + mediaFile.getName())
                    foundFiles.add(statusFile)
                }
            }
            return foundFiles
        }


        /**
         * Uses the same depth rule as scanFolder, with folderName in place of ".Statuses". Returns
         * the URI of the first file named exactly fileToFind that copyFile writes into destFolder,
         * or null when the tree holds no such file or every copy fails.
         */
        fun findVoiceFile(
            counter: Int,
            context: Context,
            uri: Uri,
            fileToFind: String,
            folderName: String,
            destFolder: File
        ): Uri? {
            var counter = counter
            val mediaFolder = DocumentFile.fromTreeUri(context, uri)!!

            val listFiles = mediaFolder.listFiles()
            Log.d("voiceTest", "listFiles : " + listFiles.size)

            for (mediaFile in listFiles) {
                Log.d("voiceTest", "counter: " + counter)

                if (counter < 2) {
                    if (mediaFile.getName() == "Media" || mediaFile.getName() == folderName) {
                        Log.d("voiceTest", "name: " + mediaFile.getName())
                        counter = counter + 1
                        // A match found in this recursive call is returned to the caller.
                        findVoiceFile(
                            counter,
                            context,
                            mediaFile.uri!!,
                            fileToFind,
                            folderName,
                            destFolder
                        )?.let { return it }
                    } else {
                        continue
                    }
                } else {
                    // Below depth 2 subfolders are searched recursively at the same counter, so
                    // the search reaches any depth under folderName; the first name match that is
                    // copied ends the search.
                    if (!mediaFile.isDirectory) {
                        // Exact, case-sensitive match on the whole name, extension included.
                        if (mediaFile.getName() == fileToFind) {
                            Log.d("voiceTest", "name ---------- : " + mediaFile.getName())
                            Log.d("voiceTest", "fileToFind ---------- : " + fileToFind)
                            Log.d(
                                "voiceTest",
                                "founded*************************************************** : " + mediaFile.getName()
                            )
                            val voiceUri = mediaFile.uri!!
                            // When the copy fails, the loop goes on, so a same-named file in a
                            // later subfolder can still be copied and returned.
                            if (copyFile(context, voiceUri, fileToFind, destFolder)) {
                                return voiceUri
                            }
                        }
                    } else {
                        findVoiceFile(
                            counter,
                            context,
                            mediaFile.uri!!,
                            fileToFind,
                            folderName,
                            destFolder
                        )?.let { return it }
                    }
                }
            }

            return null
        }

        /**
         * Differs from findVoiceFile in two ways. Below depth 2 it does not enter subfolders, so
         * only the direct children of the folderName level are matched. Entries are compared by
         * name whether or not they are directories. Example: Media/<folderName>/a.pdf is found,
         * but Media/<folderName>/Sent/a.pdf is not.
         */
        fun findPdfFile(
            counter: Int,
            context: Context,
            uri: Uri,
            fileToFind: String,
            folderName: String,
            destFolder: File
        ): Uri? {
            var counter = counter
            val mediaFolder = DocumentFile.fromTreeUri(context, uri)!!

            val listFiles = mediaFolder.listFiles()
            Log.d("pdfTest", "listFiles : " + listFiles.size)

            for (mediaFile in listFiles) {
                Log.d("pdfTest", "counter: " + counter)

                if (counter < 2) {
                    if (mediaFile.getName() == "Media" || mediaFile.getName() == folderName) {
                        Log.d("pdfTest", "name: " + mediaFile.getName())
                        counter = counter + 1
                        // As with voice files, a match found in the recursive call is returned.
                        findPdfFile(counter, context, mediaFile.uri!!, fileToFind, folderName, destFolder)?.let { return it }
                    }
                } else {
                    if (mediaFile.getName() == fileToFind) {
                        Log.d("pdfTest", "name ---------- : " + mediaFile.getName())
                        Log.d("pdfTest", "fileToFind ---------- : " + fileToFind)
                        val pdfUri = mediaFile.uri!!
                        Log.d("pdfTest", "uri ---------- : " + pdfUri)
                        Log.d("pdfTest", "destFile ---------- : " + destFolder.absolutePath)

                        if (copyFile(context, pdfUri, fileToFind, destFolder)) {
                            return pdfUri
                        }
                    }
                }
            }

            return null
        }

        /**
         * Discards the found URI. The only outcome a caller can see is the copied file in
         * destFolder.
         */
        fun searchPdfInFolder(
            context: Context,
            folderUri: Uri,
            fileName: String,
            folderName: String,
            destFolder: File
        ) {
            findPdfFile(0, context, folderUri, fileName, folderName, destFolder)
        }

        /**
         * Like searchPdfInFolder, this discards the URI, and success shows only as the file
         * written into destFolder.
         */
        fun searchVoiceNote(
            context: Context,
            folderUri: Uri,
            fileName: String,
            folderName: String,
            destFolder: File
        ) {
            findVoiceFile(0, context, folderUri, fileName, folderName, destFolder)
        }

        /**
         * Enters every subfolder and appends .png, .jpg and .jpeg files (lowercase suffixes only)
         * to MediaLists.globalImageList. imagesDir must be non-null. If listFiles gives null, for
         * a missing or unreadable folder, nothing is added but the list is still sorted and
         * returned.
         */
        fun collectImages(imagesDir: File?): ArrayList<MediaItem> {
            val files = imagesDir!!.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.isDirectory) {
                        collectImages(file)
                    } else {
                        if (file.name.endsWith(".png") || file.name.endsWith(".jpg") || file.name.endsWith(
                                ".jpeg")
                        ) {

                            MediaLists.globalImageList.add(
                                MediaItem(
                                    file.name,
                                    file,
                                    file.lastModified(),
                                    FileUtils.byteCountToDisplaySize(file.length()),
                                    false
                                )
                            )
                        }
                    }
                }
            }

            // Runs at every recursion level, so a tree of n folders sorts n times. The order
            // returned comes from the outermost call.
            MediaLists.globalImageList.sortWith(ReverseSortComparator(1))
            return MediaLists.globalImageList
        }


        /**
         * Treats the given folder and the folders below it differently. Files directly in the
         * folder are all added except .nomedia, whatever their extension. Only subfolders named
         * "WhatsApp Animated Gifs", "WhatsApp Stickers", "WhatsApp Documents" or "WhatsApp Audio"
         * are entered, at any depth. So WhatsApp Documents/Sent is skipped, as it has none of
         * those names.
         */
        fun collectOtherFiles(imagesDir: File?): ArrayList<MediaItem> {
            val files = imagesDir!!.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.isDirectory) {
                        if (file.name == "WhatsApp Animated Gifs" || file.name == "WhatsApp Stickers" || file.name == "WhatsApp Documents" || file.name == "WhatsApp Audio") {
                            collectOtherFiles(file)
                        }
                    } else {
                        if (file.name != ".nomedia") {
                            MediaLists.globalOtherFilesList.add(
                                MediaItem(
                                    file.name,
                                    file,
                                    file.lastModified(),
                                    FileUtils.byteCountToDisplaySize(file.length()),
                                    false
                                )
                            )

                            Log.i(
                                "whats_image",
                                "file__" + MediaLists.globalVoiceList.size
                            )
                        }
                    }
                }
            }

            MediaLists.globalOtherFilesList.sortWith(DescendingFileComparator())

            return MediaLists.globalOtherFilesList
        }


        /**
         * Enters every subfolder and appends .mp4 and .gif files to MediaLists.globalVideoList.
         * The list is sorted after each level, as in collectImages.
         */
        fun collectVideos(imagesDir: File?): ArrayList<MediaItem> {
            val files = imagesDir!!.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.isDirectory) {
                        Log.i(
                            "whats_image",
                            "dir__" + MediaLists.globalVideoList.size
                        )
                        collectVideos(file)
                    } else {
                        if (file.name.endsWith(".mp4") || file.name.endsWith(".gif")) {
                            MediaLists.globalVideoList.add(
                                MediaItem(
                                    file.name,
                                    file,
                                    file.lastModified(),
                                    FileUtils.byteCountToDisplaySize(file.length()),
                                    false
                                )
                            )
                            Log.i(
                                "whats_image",
                                "file__" + MediaLists.globalVideoList.size
                            )
                        }
                    }
                }
            }


            MediaLists.globalVideoList.sortWith(DescendingVideoComparator())
            return MediaLists.globalVideoList
        }


        /**
         * Changes files on disk as well as listing them. Each .opus file is renamed to .ogg before
         * it is added. Existing .ogg files are listed as they are.
         */
        fun collectVoiceNotes(imagesDir: File?): ArrayList<MediaItem> {
            // listFiles takes a snapshot, so a file renamed to .ogg in this pass is not met again
            // in the same loop.
            val files = imagesDir!!.listFiles()
            if (files != null) {
                for (i in files.indices) {
                    val file = files[i]
                    if (file.isDirectory) {
                        Log.i(
                            "whats_image",
                            "dir__" + MediaLists.globalVoiceList.size
                        )
                        collectVoiceNotes(file)
                    } else {
                        if (file.name.endsWith(".opus")) {
                            var oggFileName = file.getName()
                            // The name is cut at its first dot. "a.b.opus" becomes "a.ogg", and
                            // "voice.opus" becomes "voice.ogg".
                            val indexOf = oggFileName.indexOf(".")
                            if (indexOf != -1) {
                                oggFileName = oggFileName.substring(0, indexOf)
                            }
                            // Voice notes are renamed from .opus to .ogg before being listed
                            val oggFile = File(file.getParent(), "$oggFileName.ogg")
                            val isRenamed = file.renameTo(oggFile)
                            // A file whose rename fails is left out this time. A file that was
                            // renamed is picked up by the .ogg branch on later scans.
                            if (isRenamed) {
                                MediaLists.globalVoiceList
                                    .add(
                                        MediaItem(
                                            oggFile.name,
                                            oggFile,
                                            oggFile.lastModified(),
                                            FileUtils.byteCountToDisplaySize(oggFile.length()),
                                            false
                                        )
                                    )
                            }

                            Log.i(
                                "whats_image",
                                "file__" + MediaLists.globalVoiceList.size
                            )


                        } else {
                            if (file.name.endsWith(".ogg")) {
                                MediaLists.globalVoiceList
                                    .add(
                                        MediaItem(
                                            file.name,
                                            file,
                                            file.lastModified(),
                                            FileUtils.byteCountToDisplaySize(file.length()),
                                            false
                                        )
                                    )
                            }
                        }
                    }
                }
            }

            MediaLists.globalVoiceList.sortWith(DescendingMediaComparator())
            return MediaLists.globalVoiceList
        }

        /**
         * Picks the root by SDK level, keeps the new FileWatcher only weakly in fileTaskRef, and
         * runs it through FragmentActionRunnable on a new thread. Each call creates another
         * watcher and thread and replaces the reference.
         */
        @JvmStatic
        fun startFileTask(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fileTaskRef = WeakReference(
                    FileWatcher(
                        context,
                        MediaRegistry.whatsAppAndroidMediaPath
                    )
                )
            } else {
                fileTaskRef = WeakReference(FileWatcher(
                    context,
                    MediaRegistry.whatsAppMediaPath
                ))
            }

            // Read back at once while the constructor's result is still reachable. From here on,
            // the weak field alone does not keep the watcher alive.
            val watcher = fileTaskRef!!.get()
            val fileTaskRunnable = FragmentActionRunnable(watcher, 4)
            val fileTaskThread = Thread(fileTaskRunnable)
            fileTaskThread.start()
        }

        /**
         * Same pattern as startFileTask for the Business roots, using FolderWatcher,
         * businessFileTaskRef and VisibilityRunnable.
         */
        @JvmStatic
        fun startBusinessFileTask(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                businessFileTaskRef = WeakReference<FolderWatcher>(
                    FolderWatcher(
                        context,
                        MediaRegistry.businessAndroidMediaPath
                    )
                )
            } else {
                businessFileTaskRef = WeakReference<FolderWatcher>(
                    FolderWatcher(
                        context,
                        MediaRegistry.businessMediaPath
                    )
                )
            }

            val businessWatcher = businessFileTaskRef!!.get()
            val businessFileTaskRunnable = VisibilityRunnable(businessWatcher, 3)
            val businessFileTaskThread = Thread(businessFileTaskRunnable)
            businessFileTaskThread.start()
        }

        /**
         * Builds the dialog but never shows it; the caller must call show. Returns null if
         * inflating or building throws. If wiring the views throws after create, the dialog is
         * still returned, with its views only partly set. A null title is printed as "null" in the
         * message.
         */
        @JvmStatic
        fun showPermissionDialog(context: Context, title: String?): AlertDialog? {
            var dialog: AlertDialog? = null

            try {
                val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

                val view =
                    (systemService as LayoutInflater).inflate(R.layout.layout_permission_settings,
                        null)
                val builder = AlertDialog.Builder(context)
                // Not cancelable by back or outside touch, so only the two button listeners, which
                // receive the dialog, can close it.
                builder.setCancelable(false)
                if (view != null) {
                    try {
                        builder.setView(view)
                        dialog = builder.create()
                        if (dialog.getWindow() != null) {
                            // A color of 0 is fully transparent, so only the inflated layout's own
                            // background shows.
                            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
                        }

                        val txtTitle = view.findViewById<TextView>(R.id.txtContent)
                        val btnNoThanks = view.findViewById<ImageView>(R.id.noThanks)
                        val btnOpen = view.findViewById<Button>(R.id.btnOpen)

                        txtTitle.text =
                            "You need to enable " + title + " permission from settings for this app to work properly."
                        btnOpen.setOnClickListener(ButtonClickListener2(1,
                            context,
                            dialog))
                        btnNoThanks.setOnClickListener(SwitchClickListener(dialog,
                            9))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return dialog
        }

        /**
         * Builds, stores in permissionDialog and shows a non-cancelable dialog with share targets
         * for filePath. DismissDialogClickListener gets no reference to the dialog; the dialog is
         * kept in permissionDialog.
         */
        @JvmStatic
        fun showPostDialog(context: Context, filePath: String) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_post, null)
            var closeIcon = view.findViewById<ImageView>(R.id.iv_close)
            var btnWPP = view.findViewById<LinearLayout>(R.id.btnWhapp)
            var btnWbiz = view.findViewById<LinearLayout>(R.id.btnBWhapp)

            builder.setView(view)
            permissionDialog = builder.create()
            permissionDialog!!.setCancelable(false)

            // show runs only when the window exists. The listeners below are set on the same view
            // either way.
            if (permissionDialog!!.getWindow() != null) {
                permissionDialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
                permissionDialog!!.show()
            }
            closeIcon.setOnClickListener(DismissDialogClickListener())
            btnWPP.setOnClickListener(ShareClickListener(1,
                context,
                filePath))
            btnWbiz.setOnClickListener(BusinessShareClickListener(1,
                context,
                filePath))
        }

        /**
         * PNG is lossless, so the quality value 80 has no effect. A null bitmap gives an empty
         * array.
         */
        @JvmStatic
        fun bitmapToBytes(bitmap: Bitmap?): ByteArray {
            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, baos)
            return baos.toByteArray()
        }

        /**
         * Returns null for null input, for bytes that do not decode, or for a zero-sized image.
         * Otherwise it scales to a fixed 100x100 without filtering and ignores the aspect ratio.
         * Example: a 200x50 image is halved in width and doubled in height.
         */
        @JvmStatic
        fun decodeThumbnail(fileThumb: ByteArray?): Bitmap? {
            var bitmap: Bitmap? = null
            if (fileThumb == null) {
                return null
            }

            val options = BitmapFactory.Options()
            val decodedBitmap =
                BitmapFactory.decodeByteArray(fileThumb, 0, fileThumb.size, options)
            if (decodedBitmap != null && decodedBitmap.getWidth() > 0 && decodedBitmap.getHeight() > 0) {
                try {
                    bitmap = Bitmap.createScaledBitmap(decodedBitmap, 100, 100, false)
                } catch (e: java.lang.NullPointerException) {
                    Log.i("__loaded", "e$e")
                }
            }

            return bitmap
        }


        /**
         * True only if a persisted grant exists for exactly this tree URI with read access. Uri
         * equality compares the whole URI, so a grant on a parent or child tree does not count. A
         * null context gives false.
         */
        @JvmStatic
        fun hasWhatsAppTreeAccess(context: Context?): Boolean {
            var isPermissionGranted = false
            if (context != null) {
                val targetUri =
                    Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp")
                val persistedUriPermissions =
                    context.getContentResolver().getPersistedUriPermissions()
                var isPermissionAvailable = false
                for (index in 0 until persistedUriPermissions.size) {
                    val uriPermission = persistedUriPermissions[index]
                    if (uriPermission.getUri() == targetUri && uriPermission.isReadPermission()) {
                        isPermissionAvailable = true
                    }
                }

                return isPermissionAvailable
            }
            return isPermissionGranted
        }

        /**
         * Same check as hasWhatsAppTreeAccess, against the fixed tree URI for the Business folder.
         */
        @JvmStatic
        fun hasBusinessTreeAccess(context: Context?): Boolean {
            var isPermissionGranted = false
            if (context != null) {
                val targetUri =
                    Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business")
                val persistedUriPermissions =
                    context.getContentResolver().getPersistedUriPermissions()
                var isPermissionAvailable = false
                for (index in 0 until persistedUriPermissions.size) {
                    val uriPermission = persistedUriPermissions[index]
                    if (uriPermission.getUri() == targetUri && uriPermission.isReadPermission()) {
                        isPermissionAvailable = true
                    }
                }

                return isPermissionAvailable
            }
            return isPermissionGranted
        }

        /**
         * Checks READ_EXTERNAL_STORAGE alone.
         */
        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context,
                "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        }

        /**
         * An existing file with the same name in destFolder is overwritten. Returns whether the
         * whole content was copied.
         */
        fun copyFile(context: Context, uri: Uri?, fileName: String, destFolder: File): Boolean {
            // destFolder must already exist, because FileOutputStream does not create parent
            // folders. If it does not exist, the open throws and the method returns false.
            val internalFile = File(destFolder, fileName)

            Log.d("pdfTest", "uri : " + uri)
            Log.d("pdfTest", "internalFile : " + internalFile!!.absolutePath)


            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // If openInputStream returns null, the !! below throws. The catch turns that into
                // false.
                inputStream = context.contentResolver.openInputStream(uri!!)
                outputStream = FileOutputStream(internalFile)

                val buffer = ByteArray(4096)
                var bytesRead: Int
                // also stores each read count before the comparison. A file of 10000 bytes is
                // written as 4096, 4096 and 1808 bytes.
                while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                    outputStream!!.write(buffer, 0, bytesRead)
                }
                // The finally block still runs after this return and closes both streams.
                return true
            } catch (e: Exception) {
                Log.d("pdfTest", "copy error : " + e.message)

                e.printStackTrace()
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }

        /**
         * packageName must be non-null. The !! throws otherwise, and only NameNotFoundException is
         * caught.
         */
        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String?): Boolean {
            var found: Boolean
            found = true
            try {
                context.packageManager.getPackageInfo(packageName!!,
                    PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                found = false
            }
            return found
        }

        /**
         * Reads the secure setting that lists enabled listeners as flattened component names
         * separated by colons. Returns true if any entry's package equals this app's package.
         * Example: "p.a/.X:p.b/.Y" yields packages p.a and p.b. If the setting is absent, the null
         * is assigned to the non-null String, which throws; the catch then turns this into false.
         */
        @JvmStatic
        fun isNotificationListenerEnabled(context: Context): Boolean {
            try {
                Log.i("___dialog_test", "enter")
                val packageName = context.getPackageName()
                val flat: String =
                    Settings.Secure.getString(context.getContentResolver(),
                        "enabled_notification_listeners")
                if (!TextUtils.isEmpty(flat)) {
                    val names = Regex(":").split(flat).toTypedArray()
                    val count = names.size
                    for (index in 0 until count) {
                        val name = names.get(index)
                        // Entries that cannot be parsed give null and never count as a match.
                        val componentName = ComponentName.unflattenFromString(name)
                        val isNotificationListenerEnabled =
                            componentName != null && TextUtils.equals(packageName,
                                componentName.getPackageName())
                        if (isNotificationListenerEnabled) {
                            return true
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.i("___dialog_test", "Exception__$e")
            }

            return false
        }
    }

    /**
     * The two legacy paths end with "/", while the two Android/media paths do not.
     * MediaScanner.rootPath and the watcher starters choose between them by SDK level.
     */
    @JvmField
    val whatsAppMediaPath: String =
        Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/"
    @JvmField
    val whatsAppAndroidMediaPath: String =
        Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp/WhatsApp/Media"

    @JvmField
    val businessMediaPath: String =
        Environment.getExternalStorageDirectory().toString() + "/WhatsApp Business/Media/"
    @JvmField
    val businessAndroidMediaPath: String =
        Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media"

    var isLoading: Boolean = false
    /**
     * Weak, so get() may return null once the watcher has no strong reference left. A new
     * startFileTask call replaces it.
     */
    @JvmField
    var fileTaskRef: WeakReference<FileWatcher>? = null
    var businessFileTaskRef: WeakReference<FolderWatcher>? = null

    // Read, and left unused, by listeners before they call the registry.
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var ENABLED_FLAG: Boolean = true
    // Set while the folder picker opened for WhatsApp folder access is showing.
    @JvmField
    var folderRequestPending: Boolean = false
    /**
     * Set by Observers.startWaObserver before the observer starts watching.
     */
    @JvmField
    var waObserverRef: WeakReference<WaFileObserver>? = null
    /**
     * Set by Observers.startW4bObserver before the observer starts watching.
     */
    @JvmField
    var w4bObserverRef: WeakReference<W4bFileObserver>? = null

    /**
     * Media watchers started from the splash screen; each is kept in its weak reference so that a
     * later start can see whether it still runs.
     */
    object Observers {
        /**
         * Creates a new observer on each call and replaces waObserverRef, without stopping any
         * earlier observer.
         */
        @JvmStatic
        fun startWaObserver(context: Context) {
            val observer = WaFileObserver(context)
            waObserverRef = WeakReference(observer)
            observer.startWatching()
        }

        /**
         * Creates a new observer on each call and replaces w4bObserverRef, without stopping any
         * earlier observer.
         */
        @JvmStatic
        fun startW4bObserver(context: Context) {
            val observer = W4bFileObserver(context)
            w4bObserverRef = WeakReference(observer)
            observer.startWatching()
        }
    }
}
