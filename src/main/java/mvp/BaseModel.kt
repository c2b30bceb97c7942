package mvp

import callback.JsonCallback
import http.HttpClient
import httpmodel.HttpResponse

/** Base of the models: runs a chat server request and reports it to a ModelCallback. */
open class BaseModel {

    /** A request's result on the main thread: onStart, onSuccess or onError (the server's message), onFinish. */
    abstract class ModelCallback<T> {
        open fun onStart() {}

        open fun onFinish() {}

        abstract fun onSuccess(data: T?)

        open fun onError(message: String?) {}
    }

    /** Reified: JsonCallback reads the answer's type from its subclass's type argument. */
    protected inline fun <reified T> request(request: HttpClient, callback: ModelCallback<T>) =
        request.execute(object : JsonCallback<T>() {
            override fun onStart() = callback.onStart()
            override fun onSuccess(response: HttpResponse<T>) = callback.onSuccess(response.body())
            override fun onError(response: HttpResponse<T>) = callback.onError(response.message())
            override fun onFinish() = callback.onFinish()
        })
}
