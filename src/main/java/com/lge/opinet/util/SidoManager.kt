/*
 * Keeps a list of SidoModel in an in-memory StateFlow and mirrors it to disk through SidoStore on
 * a background IO scope. save updates memory at once and writes asynchronously. load answers from
 * memory when it holds items, otherwise reads disk and delivers the result on the main thread.
 * loadOrFetch builds on load and calls the caller-supplied fetch only when both memory and disk
 * are empty.
 */
package com.lge.opinet.util

import android.content.Context
import com.lge.opinet.model.SidoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// 스코프를 Manager가 직접 보유
object SidoManager {

    private val store = SidoStore()
    /**
     * SupervisorJob stops one failing read or write from cancelling the scope's other launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _cache = MutableStateFlow<ArrayList<SidoModel>>(arrayListOf())
    val cache: StateFlow<ArrayList<SidoModel>> = _cache.asStateFlow()

    /**
     * 사용자가 Scope 없이 Context만 넘겨도 내부 scope에서 안전하게 실행됩니다.
     */
    fun save(context: Context, list: ArrayList<SidoModel>) {
        val appContext = context.applicationContext
        // Memory is set before the disk write starts, so a load right after save sees the list
        // even if the write has not finished.
        _cache.value = list

        scope.launch {
            store.save(appContext, list)
        }
    }

    /**
     * With a non-empty cache, onResult runs synchronously on the caller's thread; otherwise it
     * runs later on the main thread.
     */
    fun load(context: Context, onResult: (ArrayList<SidoModel>) -> Unit) {
        val appContext = context.applicationContext

        // 메모리 캐시 우선 반환
        val current = _cache.value.takeIf { it.isNotEmpty() }
        if (current != null) {
            onResult(current)
            return
        }

        scope.launch {
            val list = store.loadOnce(appContext)

            // An empty disk result is not cached, so the next load reads disk again.
            if (list.isNotEmpty()) {
                _cache.value = list
            }

            withContext(Dispatchers.Main) {
                onResult(list)
            }
        }
    }

    fun loadOrFetch(
        context: Context,
        fetchFromApi: (onApiResult: (Result<ArrayList<SidoModel>>) -> Unit) -> Unit,
        onResult: (ArrayList<SidoModel>) -> Unit
    ) {
        load(context) { cachedOrSaved ->
            if (cachedOrSaved.isNotEmpty()) {
                onResult(cachedOrSaved)
                return@load
            }

            // A failed fetch is logged and reported as an empty list, and an empty successful list
            // is not saved.
            fetchFromApi { result ->
                result.onSuccess { list ->
                    if (list.isNotEmpty()) save(context, list)
                    onResult(list)
                }.onFailure {
                    it.printStackTrace()
                    onResult(arrayListOf())
                }
            }
        }
    }
}
