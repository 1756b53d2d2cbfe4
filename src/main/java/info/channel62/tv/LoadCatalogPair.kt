/*
 * Fetches live categories and live channels from a Quelle concurrently and returns both results as
 * a pair, categories first.
 */
package info.channel62.tv

import info.channel62.tv.data.Category
import info.channel62.tv.data.Channel
import info.channel62.tv.data.Quelle
import info.channel62.tv.data.XResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Lädt Live-Kategorien und Live-Sender parallel auf dem IO-Dispatcher.
 */
internal suspend fun loadCatalogPair(client: Quelle): Pair<XResult<List<Category>>, XResult<List<Channel>>> = coroutineScope {
    // coroutineScope waits for both requests; if either throws, the other is cancelled and the
    // exception propagates.
    val categoriesReq = async(Dispatchers.IO) { client.liveCategories() }
    val sortedChannelsReq = async(Dispatchers.IO) { client.liveChannels() }
    categoriesReq.await() to sortedChannelsReq.await()
}
