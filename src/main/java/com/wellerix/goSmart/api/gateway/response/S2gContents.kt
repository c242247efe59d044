/*
 * Holds a versioned set of content and mapper tuples and merges another set into itself in place.
 * merge takes the incoming version, makes sure both local lists exist, then folds each incoming
 * list into the matching local one by key.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class S2gContents(
    @SerializedName("version") var version:String,
    @SerializedName("contents") var contents:ArrayList<S2gContentTuple>?,
    @SerializedName("mapper") var mapper:ArrayList<S2gContentTuple>?
):Serializable{
    constructor():this("",null,null)

    /**
     * Updates tuples in [to] that share a key with one in [from], appends copies of the rest.
     */
    private fun margeTupleArray(
        from:ArrayList<S2gContentTuple>?,
        to:ArrayList<S2gContentTuple>?
    ){
        from?.forEach {
            // Tuples match on key alone, and null keys match each other. If the local list holds
            // duplicate keys, only the first match is updated.
            val find=to?.find { element->
                element.key==it.key
            }
            if(find!=null){
                find.value=it.value
                find.group=it.group
            }else{
                // A new tuple is built rather than sharing the incoming one. For example, merging
                // [a=2, b=3] into [a=1] gives [a=2, b=3].
                to?.add(S2gContentTuple(it.key,it.value,it.group))
            }
        }
    }

    fun merge(s2gContents:S2gContents){
        version=s2gContents.version
        // The lists are created first because margeTupleArray adds nothing when the target list is
        // null.
        if(contents==null){contents=ArrayList()}
        margeTupleArray(s2gContents.contents,contents)
        if(mapper==null){mapper=ArrayList()}
        margeTupleArray(s2gContents.mapper,mapper)
    }
}
