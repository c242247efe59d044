package callback

/** The answer to a car search: the options found, or the failure's message. */
interface SearchCarCallback<T> {
    fun onSuccess(data: T)

    fun onFail(error: String)
}
