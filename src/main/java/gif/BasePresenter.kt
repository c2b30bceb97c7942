package gif

import manager.AppManager
import java.io.File

/**
 * Base of the GIF screen's presenter: holds its model and view; with registerEvents it also hears
 * the app's event bus until detachView.
 */
abstract class BasePresenter<M, V>(var model: M?, var view: V?, private val registerEvents: Boolean) {

    init {
        if (registerEvents) AppManager.getInstance().getEventBus().register(this)
    }

    abstract fun initData()

    abstract fun deleteGif(id: String?)

    abstract fun addGifs(files: List<File>)

    /** The screen is gone: results that come later reach no view. */
    fun detachView() {
        if (registerEvents) AppManager.getInstance().getEventBus().unregister(this)
        view = null
    }
}
