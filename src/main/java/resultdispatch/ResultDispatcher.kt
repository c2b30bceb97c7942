package resultdispatch

import android.app.Activity
import android.content.Intent
import resulthandler.ResultHandlers

/** Hands a screen's results to the handler waiting for the request code, once, while the handlers are registered. */
object ResultDispatcher {
    private val registered = HashSet<ResultHandlers>()

    /** The handlers of activity's chat key; results reach them until unregister. */
    fun register(handlers: ResultHandlers, activity: Activity, key: String) {
        registered.add(handlers)
    }

    fun dispatchPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, handlers: ResultHandlers) {
        if (handlers in registered) handlers.permissionsResults.remove(requestCode)?.invoke(grantResults)
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?, handlers: ResultHandlers) {
        if (handlers in registered) handlers.activityResults.remove(requestCode)?.invoke(resultCode, data)
    }

    fun unregister(handlers: ResultHandlers) {
        registered.remove(handlers)
    }
}
