package resulthandler

import android.content.Intent

/** What a screen's pieces do with the activity and permission results they asked for, by request code. */
class ResultHandlers private constructor() {
    val activityResults = HashMap<Int, (resultCode: Int, data: Intent?) -> Unit>()
    val permissionsResults = HashMap<Int, (grantResults: IntArray) -> Unit>()

    companion object {
        fun create() = ResultHandlers()
    }
}
