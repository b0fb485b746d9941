/*
 * Stand-in for Matisse's picker screen (see Matisse.kt): asks the system to pick the files
 * (ACTION_GET_CONTENT), then returns RESULT_OK with the chosen content Uris ("extra_result_selection")
 * and their file paths ("extra_result_selection_path"), or RESULT_CANCELED when nothing was picked.
 */
package com.zhihu.matisse.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

class MatisseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val mimeTypes = intent.getStringArrayExtra(EXTRA_MIME_TYPES) ?: arrayOf("image/*")
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else mimeTypes[0].substringBefore('/') + "/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1)
        startActivityForResult(pick, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = if (resultCode == RESULT_OK) pickedUris(data) else emptyList()
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent()
                .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, ArrayList(uris))
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, ArrayList(uris.mapNotNull { pathOf(it) })))
        }
        finish()
    }

    /**
     * The picked Uris, several from a multiple pick, at most the number the caller allows.
     */
    private fun pickedUris(data: Intent?): List<Uri> {
        data ?: return emptyList()
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        // The system picker has no limit on how many files are picked, unlike Matisse's own grid,
        // which stops the user at maxSelectable; so any Uris beyond the caller's maximum (1 when
        // not given) are dropped here.
        return uris.take(intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1))
    }

    private fun pathOf(uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }

    companion object {
        const val EXTRA_MIME_TYPES = "extra_mime_types"
        const val EXTRA_MAX_SELECTABLE = "extra_max_selectable"
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
        private const val REQUEST_PICK = 1
    }
}
