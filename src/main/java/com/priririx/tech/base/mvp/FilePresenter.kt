/*
 * Base presenter that compresses local files, uploads them one at a time, and hands subclasses a
 * comma-joined string of the returned URLs. Each path gets a key from md5Hex, and paths already in
 * uploadedUrls are skipped. The rest are compressed with Luban on the io scheduler and zipped with
 * their upload response. Results are stored by key on the main thread. On completion, joinUrls
 * looks each original path up again, so the output follows input order and includes files uploaded
 * by earlier calls.
 */
package com.priririx.tech.base.mvp

import android.content.Context
import com.github.zenreren.android.core.ext.md5Hex
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import top.zibin.luban.Luban

/**
 * 文件上传
 */

abstract class FilePresenter<View>(context: Context, view: View) : YmdPresenter<View>(context, view) {

    /** 文件上传成功的url集合 */
    private val uploadedUrls: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * 上传文件集合，返回url集合
     */
    protected fun doUploadFile(files: List<String>) {
        // concatMap further down waits for each upload before starting the next. The first error
        // ends the chain through onUploadError, and onUploadSuccess is then never called.
        val o = Observable.fromIterable(files)//文件列表
                .subscribeOn(Schedulers.io())
                .map { filePath -> UploadFileMeta(filePath, filePath.md5Hex()) }
                .filter { uploadFileMeta -> !uploadedUrls.containsKey(uploadFileMeta.md5) }
                .map { uploadMeta ->
                    SLog.logInfo("filePath:" + uploadMeta.filePath + "  md5:" + uploadMeta.md5)
                    // get() compresses synchronously on the io thread. Only the first result is
                    // taken, since one path is loaded.
                    val file = Luban.with(context)
                            .load(uploadMeta.filePath)
                            .get()[0]
                    uploadMeta.compressedFile = file
                    uploadMeta
                }
                .concatMap { uploadFileMeta ->
                    Observable.zip(
                            Observable.just(uploadFileMeta),
                            BaseRemoteRepository.go().uploadFile(uploadFileMeta.compressedFile),
                            BiFunction { arg1, arg2 -> UploadResultZip(arg1, arg2) })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<FilePresenter.UploadResultZip>(
                        { uploadResultZip ->
                            uploadedUrls[uploadResultZip.uploadFileMeta.md5] = uploadResultZip.result.data
                        },
                        { error -> onUploadError(error.msg) },
                        {
                            printUploadResults()
                            // Example: files [a, b] with b cached from an earlier call gives
                            // "urlA,urlB". A path with no stored URL adds the text null.
                            onUploadSuccess(joinUrls(files))
                        }))
        addDisposable(o)
    }

    override fun dispose() {
        super.dispose()
        // After dispose, the cache is empty, so later calls upload every file again.
        uploadedUrls.clear()
    }

    private fun printUploadResults() {
        val sb = StringBuilder()
        for (s in uploadedUrls.keys) {
            sb.append(s)
            sb.append(":")
            sb.append(uploadedUrls[s])
            sb.append("\n")
        }
        SLog.logInfo(sb.toString())
    }

    private fun joinUrls(list: List<String>?): String? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val sb = StringBuilder()
        for (path in list) {
            sb.append(uploadedUrls[path.md5Hex()])
            sb.append(",")
        }
        // Dropping the last character removes the trailing comma. The empty check above prevents
        // substring(0, -1).
        val joinUrl = sb.substring(0, sb.length - 1)
        SLog.logInfo("图片上传结果:$joinUrl")
        return joinUrl
    }

    abstract fun onUploadError(message: String)
    abstract fun onUploadSuccess(urls: String?)

    /**
     * compressedFile is set in the compress step, before the upload step reads it.
     */
    private class UploadFileMeta internal constructor(internal val filePath: String, internal val md5: String) {
        lateinit var compressedFile: File
    }

    /**
     * Pairs a file's meta with its server response; the response's data is stored as the file's
     * URL.
     */
    private class UploadResultZip internal constructor(internal val uploadFileMeta: UploadFileMeta, internal val result: YmdResponse<String>)

}
