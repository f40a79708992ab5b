/*
 * Manages file downloads. It checks and requests the storage or media read permissions, queues a
 * download with the system DownloadManager into the public Downloads folder, and opens the
 * finished file with a view intent. ensureDownloadPermission is meant to run before downloadFile,
 * and its onGranted callback can fire right away, after the runtime request, or after the user
 * returns from app settings. downloadFile registers a one-shot receiver on the activity that
 * matches its own download ID, unregisters it, and reads the status row. It then either opens the
 * file or reports a failure code through onFail, with a toast for every failure path.
 */
package com.lge.opinet.util

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.lge.opinet.R
import com.lge.opinet.dialog.TwoButtonDialog

object DownloadUtil {

    /** 다운로드에 필요한 권한 배열 */
    val DOWNLOAD_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the three granular media permissions are requested, and all of
            // them must be granted for hasDownloadPermission to return true.
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            // Below API 33 only the single legacy read permission is checked and requested.
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * 현재 다운로드 관련 권한이 모두 허용되었는지 확인
     */
    fun hasDownloadPermission(activity: Activity): Boolean {
        // all() is true only when every entry is granted, so one denied media type makes the whole
        // check false.
        return DOWNLOAD_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 파일 다운로드 시작 전에 권한 확보
     *
     * @param activity Activity 컨텍스트 (launcher + settings 이동용)
     * @param permissionHelper launcher + settings 이동 담당
     * @param onGranted 권한이 허용됐을 때 실행할 콜백
     * @param onDenied (선택) 권한이 거부됐을 때 실행할 콜백
     */
    fun ensureDownloadPermission(
        activity: Activity,
        permissionHelper: PermissionHelper,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        // Fast path: when everything is already granted, no launcher or dialog is used and
        // onGranted runs synchronously before returning.
        if (hasDownloadPermission(activity)) {
            onGranted()
            return
        }

        // The first lambda receives the grant result and the second builds the go-to-settings
        // dialog; when each one is invoked is decided by PermissionHelper.
        permissionHelper.requestPermissions(
            DOWNLOAD_PERMISSIONS,
            { granted ->
                if (granted) {
                    onGranted()
                } else {
                    Toast.makeText(
                        activity,
                        "다운로드를 위해 파일 접근 권한이 필요합니다.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The toast is shown whether or not the optional onDenied callback was
                    // supplied.
                    onDenied?.invoke()
                }
            },
            {
                // 설정으로 이동 유도 다이얼로그
                TwoButtonDialog(
                    activity, activity.getString(R.string.permission_dir),
                    activity.getString(R.string.permission_title), activity.getString(R.string.ok), activity.getString(R.string.move_setting)
                ) {
                    // The user may come back from settings without changing anything, so the
                    // permissions are checked again instead of assuming success.
                    permissionHelper.openAppSettings {
                        // 설정 화면에서 돌아왔을 때 (재검사)
                        if (hasDownloadPermission(activity)) {
                            onGranted()
                        } else {
                            Toast.makeText(
                                activity,
                                "여전히 파일 접근 권한이 허용되지 않았습니다.",
                                Toast.LENGTH_SHORT
                            ).show()
                            onDenied?.invoke()
                        }
                    }
                }.show()
            }
        )
    }

    /**
     * DownloadManager 로 파일을 다운로드하고, 완료되면 파일을 연다.
     *
     * @param activity Activity 컨텍스트 (downloadManager + 다운로드 완료 후 처리용)
     * @param url 다운로드할 파일 URL
     * @param fileName 최종 파일 이름 (Downloads 폴더에 저장됨)
     * @param mimeType (선택) 다운로드 완료 후 열 때 사용할 MIME 타입 (예: "application/pdf", "image/jpeg")
     * @param onFail (선택) 다운로드 실패/예외 시 실행할 콜백
     */
    fun downloadFile(
        activity: Activity,
        url: String,
        fileName: String,
        mimeType: String? = null,
        onFail: ((String) -> Unit)? = null
    ) {
        try {
            // If the service lookup returns null, the non-null cast throws, and the outer catch
            // reports it as an EXCEPTION failure.
            val downloadManager =
                activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val uri = url.toUri()

            // fileName serves as both the notification title and the file name under the Downloads
            // directory.
            val request = DownloadManager.Request(uri).apply {
                setTitle(fileName)
                setDescription("파일을 다운로드하는 중입니다.")
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)

                // 기본 Downloads 폴더 아래에 저장
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }

            // The returned ID is captured by the receiver below, because ACTION_DOWNLOAD_COMPLETE
            // is broadcast for every finished download, not just this one.
            val downloadId = downloadManager.enqueue(request)

            // 다운로드 완료 리스너 등록
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    // A null intent or a missing extra falls back to -1L and is ignored like any
                    // other download's broadcast.
                    val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
                    if (id != downloadId) return

                    try {
                        // Unregistering first makes the receiver handle a single completion; the
                        // catch absorbs the exception thrown when it is no longer registered.
                        activity.unregisterReceiver(this)
                    } catch (_: Exception) {
                        // 이미 해제된 경우 등은 무시
                    }

                    val query = DownloadManager.Query().setFilterById(downloadId)
                    // use closes the cursor. An empty cursor or a missing status column ends here
                    // silently, with no toast and no onFail call.
                    downloadManager.query(query).use { cursor ->
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            if (columnIndex != -1) {
                                val status = cursor.getInt(columnIndex)
                                // Any status other than successful, for example STATUS_FAILED, is
                                // reported as DOWNLOAD_FAILED.
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    // Returns a URI for the stored file, or null when the manager
                                    // cannot provide one, which is handled as NO_URI.
                                    val uri = downloadManager.getUriForDownloadedFile(downloadId)

                                    if (uri != null) {
                                        openDownloadedFile(activity, uri, mimeType)
                                    } else {
                                        Toast.makeText(
                                            activity,
                                            "다운로드된 파일을 찾을 수 없습니다.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        onFail?.invoke("NO_URI")
                                    }
                                } else {
                                    Toast.makeText(
                                        activity,
                                        "다운로드에 실패했습니다.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    onFail?.invoke("DOWNLOAD_FAILED")
                                }
                            }
                        }
                    }
                }
            }

            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // Android 14 and later require an explicit export flag; older versions go through
            // ContextCompat with the same exported setting, since the completion broadcast comes
            // from the system download provider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.registerReceiver(
                    receiver,
                    filter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                ContextCompat.registerReceiver(
                    activity,
                    receiver,
                    filter,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }

            // This toast only means the request was queued and the receiver registered, not that
            // the download has finished.
            Toast.makeText(
                activity,
                "다운로드를 시작합니다.",
                Toast.LENGTH_SHORT
            ).show()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity,
                "다운로드 요청 중 오류가 발생했습니다.",
                Toast.LENGTH_SHORT
            ).show()
            // The reported code is "EXCEPTION: " followed by the message, which reads "null" when
            // the exception carries none.
            onFail?.invoke("EXCEPTION: ${e.message}")
        }
    }

    /**
     * 다운로드 완료 후, 해당 파일을 열기 위한 Intent 실행
     */
    private fun openDownloadedFile(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null
    ) {
        try {
            // Without a MIME type the wildcard is used, so any viewer that accepts arbitrary
            // content can match the intent.
            val finalMimeType = mimeType ?: "*/*"

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, finalMimeType)
                // The read grant lets the chosen app open the content URI, and NEW_TASK is set on
                // the intent.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // When no app can handle the type, startActivity throws ActivityNotFoundException,
            // which the catch below turns into a toast.
            activity.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity,
                "다운로드한 파일을 열 수 없습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
