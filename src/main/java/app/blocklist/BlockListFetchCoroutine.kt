/*
 * Loads keyword lists through the loader's weakly held DAO: limit 1 reads all rows, any other
 * limit reads recent ones.
 */
package app.blocklist

import app.keyword.ModelKeywordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun BlockListRepository.BlockListLoader.blockListFetchCoroutine(
    scope: CoroutineScope,
    task: BlockListRepository.BlockListLoader
): List<ModelKeywordList> {

    val database: KeywordDao? = task.databaseRef?.get()

    val result = if (task.limit == 1) {
        scope.async {
             database?.getAll()
        }
    } else {
        scope.async {
             database?.getRecent()
        }
    }
    // Throws if the DAO reference is null or cleared.
    return result.await()!!
}
