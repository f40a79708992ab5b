/*
 * Persists the list as one JSON string under a single preferences key in appDataStore, using Gson
 * to serialize and parse it.
 */
package com.lge.opinet.util

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lge.opinet.model.SidoModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class SidoStore {
    private val gson = Gson()

    private val KEY: Preferences.Key<String> = stringPreferencesKey("sido_list_json")

    suspend fun save(context: Context, list: ArrayList<SidoModel>) {
        // Each save replaces the whole stored list rather than merging with it.
        context.appDataStore.edit { it[KEY] = gson.toJson(list) }
    }

    /** 한 번만 조회. 파싱 실패 시 빈 리스트 반환 */
    suspend fun loadOnce(context: Context): ArrayList<SidoModel> {
        val json = context.appDataStore.data.map { it[KEY].orEmpty() }.first()
        // A missing key becomes an empty string, which returns an empty list without parsing.
        if (json.isBlank()) return arrayListOf()

        val type = object : TypeToken<ArrayList<SidoModel>>() {}.type
        // A parse exception yields an empty list, and the trailing elvis covers a null result from
        // Gson.
        return runCatching { gson.fromJson<ArrayList<SidoModel>>(json, type) }
            .getOrDefault(arrayListOf())
            ?: arrayListOf()
    }
}
