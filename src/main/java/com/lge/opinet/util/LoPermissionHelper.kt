/*
 * Wraps a multiple-permission request launcher and reduces its result map to a single boolean for
 * onResult, which is true when at least one requested permission was granted.
 */
package com.lge.opinet.util

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class LoPermissionHelper(
    owner: ActivityResultCaller,
    private val onResult: (Boolean) -> Unit
) {

    /**
     * Registration happens in the constructor, so the helper must be created before its owner
     * reaches STARTED, as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Array<String>> = owner.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // 하나라도 허용되면 true
        onResult(result.values.any { it })
    }

    fun request(vararg permissions: String) {
        launcher.launch(arrayOf(*permissions))
    }
}
