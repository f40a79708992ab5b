package com.lge.opinet.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * SAF(Storage Access Framework) 기반 SharedPreferences 백업/복원 헬퍼.
 *
 * 사용 흐름:
 * 1) trySaveOrNull / tryRestoreOrNull 로 "이전 선택 URI"로 자동 시도
 *    - 이전 선택이 있고 성공 -> true/false 반환
 *    - 이전 선택이 없음 -> null 반환 (호출자가 SAF picker 띄우도록)
 * 2) null 인 경우에만 SAF picker 로 URI 를 선택하고 handlePickedUri... 호출
 *
 * 파일 포맷:
 * - 한 줄에 하나씩: key|type|rawValue
 * - Set<String> 은 콤마(,) 로 저장
 *
 * SAF 흐름:
 * - SAVE : picker 로 URI 획득 -> takePersistableUriPermission(read+write)
 *          -> 저장된 URI 에 prefs dump
 * - LOAD : picker 로 URI 획득 -> takePersistableUriPermission(read+write)
 *          -> 저장된 URI 로부터 prefs 적용
 */
object SafPrefsBackup {

    private const val APP_PREFS = "app_prefs"
    private const val KEY_BACKUP_URI = "backup_txt_uri"

    /**
     * 이전에 선택한 URI가 있으면 그 위치로 자동 저장.
     * @return null = URI 미보관 / true = 성공 / false = 실패(선택 URI 초기화)
     */
    fun trySaveOrNull(context: Context, targetPrefs: SharedPreferences): Boolean? {
        // With no saved URI, null tells the caller to open the SAF picker instead of reporting
        // success or failure.
        val uri = getSavedUri(context) ?: return null
        return runCatching {
            savePrefsToTxt(context, uri, targetPrefs)
            true
        }.getOrElse {
            // Any failure, such as a revoked grant or a deleted file, forgets the URI so the next
            // attempt goes back through the picker.
            clearSavedUri(context)
            false
        }
    }

    /**
     * 이전에 선택한 URI가 있으면 그 URI로부터 자동 읽기(로드).
     * @return null = URI 미보관 / true = 성공 / false = 실패(선택 URI 초기화)
     */
    fun tryRestoreOrNull(context: Context, targetPrefs: SharedPreferences): Boolean? {
        val uri = getSavedUri(context) ?: return null
        return runCatching {
            restorePrefsFromTxt(context, uri, targetPrefs)
            true
        }.getOrElse {
            clearSavedUri(context)
            false
        }
    }

    /**
     * SAF picker 결과 URI를 처리(저장).
     */
    fun handlePickedUriForSave(context: Context, uri: Uri, targetPrefs: SharedPreferences) {
        // Both read and write are taken on save and on restore so the one stored URI works for
        // either direction on later automatic attempts.
        takePersistable(context, uri, read = true, write = true)
        // The URI is stored before the file is written, so a failed write still leaves it in place
        // for trySaveOrNull to retry.
        saveUri(context, uri)
        savePrefsToTxt(context, uri, targetPrefs)
    }

    /**
     * SAF picker 결과 URI를 처리(읽기 복원).
     */
    fun handlePickedUriForRestore(context: Context, uri: Uri, targetPrefs: SharedPreferences) {
        takePersistable(context, uri, read = true, write = true)
        saveUri(context, uri)
        restorePrefsFromTxt(context, uri, targetPrefs)
    }

    /** 이전 선택 URI가 없어서 사용자 선택(SAF picker)이 필요한지 */
    fun needsUserPick(context: Context): Boolean = getSavedUri(context) == null

    /** 실제 트랜잭션에서 사용할 URI(=현재 보관된 URI) */
    fun getSavedUri(context: Context): Uri? {
        val prefs = getAppPrefs(context)
        val uriString = prefs.getString(KEY_BACKUP_URI, null) ?: return null
        // A stored string that fails to parse is treated the same as having no URI.
        return runCatching { Uri.parse(uriString) }.getOrNull()
    }

    // -------------------------
    // 내부 구현
    // -------------------------

    private fun getAppPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)

    private fun saveUri(context: Context, uri: Uri) {
        getAppPrefs(context).edit().putString(KEY_BACKUP_URI, uri.toString()).apply()
    }

    private fun clearSavedUri(context: Context) {
        getAppPrefs(context).edit().remove(KEY_BACKUP_URI).apply()
    }

    private fun takePersistable(context: Context, uri: Uri, read: Boolean, write: Boolean) {
        var flags = 0
        if (read) flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (write) flags = flags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        context.contentResolver.takePersistableUriPermission(uri, flags)
    }

    private fun savePrefsToTxt(context: Context, uri: Uri, prefs: SharedPreferences) {
        // Mode "wt" truncates the file so leftover lines from a longer earlier backup can't be
        // read back on restore.
        val out = context.contentResolver.openOutputStream(uri, "wt")
            ?: error("OutputStream open failed")

        out.use { os ->
            val all = prefs.all
            for ((key, value) in all) {
                val line = encodeLine(key, value)
                os.write(line.toByteArray(Charsets.UTF_8))
            }
        }
    }

    private fun restorePrefsFromTxt(context: Context, uri: Uri, prefs: SharedPreferences) {
        val input = context.contentResolver.openInputStream(uri)
            ?: error("InputStream open failed")

        BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8 * 1024).use { reader ->
            val editor = prefs.edit()
            // Lines are applied in file order, so if a key appears more than once, the last line
            // for it wins.
            reader.lineSequence().forEach { rawLine ->
                decodeAndPut(editor, rawLine)
            }
            // All lines are committed together once the whole stream has been read; an exception
            // partway through means apply is never reached and nothing is written.
            editor.apply()
        }
    }

    /** value를 key|type|payload 한 줄로 인코딩 */
    private fun encodeLine(key: String, value: Any?): String {
        return when (value) {
            is String        -> "$key|S|$value\n"
            is Int           -> "$key|I|$value\n"
            is Boolean       -> "$key|B|$value\n"
            is Long          -> "$key|L|$value\n"
            is Float         -> "$key|F|$value\n"
            is Set<*>        -> {
                // Items are joined with commas without escaping, so an item that contains a comma
                // is split into several items on restore.
                val joined = value.filterIsInstance<String>().joinToString(",")
                "$key|SS|$joined\n"
            }
            // A null value is written as type N; on restore this removes the key rather than
            // storing anything.
            null             -> "$key|N|\n"
            else             -> "$key|S|${value.toString()}\n"
        }
    }

    /** key|type|payload 한 줄을 editor에 반영 */
    private fun decodeAndPut(editor: SharedPreferences.Editor, rawLine: String) {
        if (rawLine.isBlank()) return
        // limit = 3 keeps any '|' inside the value as part of the payload; a key containing '|'
        // would shift the fields. Example: "a|S|x|y" gives key a, type S, payload "x|y".
        val parts = rawLine.split("|", limit = 3)
        // Lines without the three fields are skipped quietly rather than failing the whole
        // restore.
        if (parts.size < 3) return

        val key = parts[0]
        val type = parts[1]
        val payload = parts[2]

        when (type) {
            "S"  -> editor.putString(key, payload)
            "I"  -> payload.toIntOrNull()?.let { editor.putInt(key, it) }
            "B"  -> editor.putBoolean(key, payload == "true")
            "L"  -> payload.toLongOrNull()?.let { editor.putLong(key, it) }
            "F"  -> payload.toFloatOrNull()?.let { editor.putFloat(key, it) }
            "SS" -> {
                // A blank payload becomes an empty set, so a saved empty set doesn't come back as
                // the set {""}.
                val set: Set<String> =
                    if (payload.isBlank()) emptySet()
                    else payload.split(",").toSet()
                editor.putStringSet(key, set)
            }
            "N"  -> editor.remove(key)
            else -> { /* 알 수 없는 타입: 무시 */ }
        }
    }
}
