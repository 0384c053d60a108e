/*
 * Keeps the last fetched keyword lists and refreshes them by running a one-shot loader that blocks
 * the caller until an IO-dispatched fetch returns. Any exception from the fetch is printed and
 * leaves blocks at its previous value.
 */
package app.blocklist

import android.content.Context
import android.util.Log
import app.keyword.ModelKeywordList
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class BlockListRepository constructor(context: Context) {

    /**
     * Starts empty and is replaced only by a successful fetch.
     */
    var blocks: List<ModelKeywordList> = ArrayList()

    private val database: KeywordDao?

    init {
        // Null when the database or its DAO is unavailable, in which case every fetch fails and
        // returns the current blocks.
        database = RoomDBDatabase_zed.getInstance(context)?.keywordDao()
    }


    fun fetchBlockList(context: Context, limit: Int): List<ModelKeywordList> {
        val tasks = BlockListLoader(context, WeakReference(database), limit)
        try {
            blocks = tasks.executeBlocking()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return blocks
    }

    class BlockListLoader(
        context: Context,
        var databaseRef: WeakReference<KeywordDao>?,
        val limit: Int,
    ): CoroutineScope {

        var job: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

        fun executeBlocking(): List<ModelKeywordList> {
            var result: List<ModelKeywordList>? = null
            // Blocks the calling thread until the launched fetch, including its IO work, has
            // finished.
            runBlocking {
                // The loader's job is replaced by the launched job once it has completed.
                job = coroutineScope {
                    launch {
                        result = withContext(Dispatchers.IO) {
                            blockListFetchCoroutine(this, this@BlockListLoader)
                        }
                    }
                }
            }
            Log.d("couroutineTesting","result : ${result?.size}")
            // Throws if result was never set.
            return result!!
        }
    }
}
