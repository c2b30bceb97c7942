package helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.oblaria.imclient.model.body.wx.msg.InnerMsgFile
import com.zhzqbvraccs.jqs.R
import download.FileDownloadCallback
import http.HttpClient
import httpmodel.HttpResponse
import toast.ToastUtils
import url.UrlUtils
import util.HashUtil
import java.io.File

/** File messages: their icon, and their copies downloaded into the app's files dir (files/<md5 of url>). */
object FileHelper {

    fun getFileIcon(fileIconType: Int): Int = R.drawable.tmd_file_icon_other

    /** (true, size in bytes) when the file at url is downloaded, (false, null) when not. */
    fun checkDownloaded(context: Context, url: String?): Pair<Boolean, Long?> {
        val file = localFile(context, url)
        return if (file.isFile) Pair(true, file.length()) else Pair(false, null)
    }

    /** Opens the file in an app that views its type, downloading it first if needed. */
    fun openFile(view: View, activity: Activity, file: InnerMsgFile) {
        val local = localFile(activity, file.url)
        if (local.isFile) {
            openInViewer(activity, local, file.filename)
            return
        }
        HttpClient.get(UrlUtils.normalize(file.url)).execute(object : FileDownloadCallback(local.parent, local.name) {
            override fun onSuccess(response: HttpResponse<File>) {
                openInViewer(activity, response.body(), file.filename)
            }

            override fun onError(response: HttpResponse<File>) {
                ToastUtils.show("文件下载失败")
            }
        })
    }

    private fun localFile(context: Context, url: String?) = File(context.filesDir, "files/" + HashUtil.hash(url))

    private fun openInViewer(activity: Activity, file: File, name: String?) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.orEmpty().substringAfterLast('.').lowercase())
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".files", file)
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
