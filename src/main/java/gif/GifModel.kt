package gif

import com.oblaria.httpclient.model.response.GifListResp
import mvp.BaseModel.ModelCallback
import java.io.File

/** The user's GIFs on the server. */
interface GifModel {
    /** page counts from 1. */
    fun loadGifList(page: Int, callback: ModelCallback<GifListResp>)

    fun addGifs(files: List<File>, callback: ModelCallback<String>)

    fun deleteGif(id: String?, callback: ModelCallback<Boolean>)
}
