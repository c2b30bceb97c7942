package auth

/** The authorisation held in memory, by key. */
object AuthStore {
    val cache = HashMap<String, String>()
}
