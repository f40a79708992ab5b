package com.lge.opinet.util

import android.content.Context
import org.json.JSONObject

/**
 * SharedPreferences 내의 모든 데이터를 JSON 형태의 문자열로 내보내거나,
 * JSON 문자열을 읽어 SharedPreferences에 다시 쓰는 유틸리티
 */
object PrefsBackupHelper {

    /**
     * Not read anywhere shown; both functions take the preference file name from their pref
     * argument.
     */
    private const val PREF_NAME = "setting"

    fun exportToJson(context: Context, pref: String): String {
        val sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        val all = sharedPreferences.all
        val jsonObject = JSONObject()

        for ((key, value) in all) {
            // Primitive types are stored as-is; other non-null values are stored as their string form
            when (value) {
                is Int, is Long, is Boolean, is String, is Float -> jsonObject.put(key, value)
                // A null has no JSON value to write, so the key is left out of the export.
                null -> continue
                else -> jsonObject.put(key, value.toString())
            }
        }
        
        // The JSON is indented by two spaces; re-importing the text doesn't depend on this
        // spacing.
        return jsonObject.toString(2) // Indent 2 for readability
    }

    fun importFromJson(context: Context, pref: String, jsonString: String) {
        val sharedPreferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        
        val jsonObject = JSONObject(jsonString)
        val keys = jsonObject.keys()
        
        while (keys.hasNext()) {
            val key = keys.next()
            // org.json returns numbers as Integer, Long or Double, so a Float written on export
            // comes back as a Double and is narrowed again below.
            val value = jsonObject.get(key) // Any type
            when (value) {
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is String -> editor.putString(key, value)
                is Double -> editor.putFloat(key, value.toFloat()) // Floats in java json might be Double
                else -> editor.putString(key, value.toString())
            }
        }
        
        // Keys missing from the JSON are kept as they are; import only adds or overwrites values
        // and never clears the file.
        editor.apply()
    }
}
