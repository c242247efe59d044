package callbacks

/** TextWatcher.onTextChanged's arguments handed on: the text, start, before and count. */
typealias TextChangedCallback = (CharSequence?, Int, Int, Int) -> Unit
