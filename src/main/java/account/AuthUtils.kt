package account

/** The stored authorisation token. */
object AuthUtils {
    var token: String? = null

    fun reset() {
        token = null
    }
}
