package com.lge.opinet.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// 확장 프로퍼티로 앱 전체에서 하나의 DataStore 생성
val Context.appDataStore: DataStore<Preferences>
        by preferencesDataStore(name = "app_prefs")
