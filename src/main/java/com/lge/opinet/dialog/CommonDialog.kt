package com.lge.opinet.dialog

import android.content.Context

import androidx.appcompat.app.AlertDialog

/**
 * Stateless helpers; each call builds and shows a new dialog on the given context.
 */
object CommonDialog {

    /**
     * 위치 권한 설정 안내 다이얼로그
     *
     * @param context Context
     * @param onGoSettings 설정으로 이동 클릭 시 콜백
     * @param onCancel 취소 클릭 시 콜백 (선택)
     */
    fun showPermissionSettingsGuideDialog(
        context: Context,
        onGoSettings: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The dialog cannot be cancelled, so exactly one of the two buttons always runs, and
        // onCancel fires only when the cancel button is pressed.
        AlertDialog.Builder(context)
            .setTitle("권한 설정 안내")
            .setMessage(
                "이 기능을 사용하려면 위치 권한이 필요합니다.\n" +
                        "설정 화면에서 위치 권한을 허용해 주세요."
            )
            .setPositiveButton("설정으로 이동") { dialog, _ ->
                onGoSettings()
            }
            .setNegativeButton("취소") { dialog, _ ->
                onCancel?.invoke()
            }
            .setCancelable(false)
            .show()
    }
}
