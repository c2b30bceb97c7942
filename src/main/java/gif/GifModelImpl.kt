package gif

import com.oblaria.httpclient.model.response.GifListResp
import http.HttpClient
import mvp.BaseModel
import java.io.File

class GifModelImpl : BaseModel(), GifModel {

    override fun loadGifList(page: Int, callback: ModelCallback<GifListResp>) =
        request(HttpClient.get("/api/gif/list").param("page", page), callback)

    /** Uploads the files in one request, one form field each; the answer is the new GIFs' ids. */
    override fun addGifs(files: List<File>, callback: ModelCallback<String>) {
        val post = HttpClient.post("/api/gif/add")
        files.forEachIndexed { i, file -> post.file("file$i", file) }
        request(post, callback)
    }

    override fun deleteGif(id: String?, callback: ModelCallback<Boolean>) =
        request(HttpClient.post("/api/gif/delete").param("id", id), callback)
}
