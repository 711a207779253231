/*
 * Parses a URL string with java.net.URI into a mutable Builder holding scheme, host, port, path
 * segments, a query-parameter builder and a fragment, then freezes that state into an HttpUrl.
 * Query pairs are split and decoded while parsing. serialize puts the parts back together and,
 * when asked, percent-encodes path segments and the fragment with Uri.encode. Port 80 is filled in
 * when no port is given and is dropped again on output, and toBuilder goes back through the
 * unencoded string form.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import java.net.URI
import java.util.LinkedList
import java.util.Locale

class HttpUrl private constructor(builder: Builder) {

    private val scheme: String
    private val host: String
    private val port: Int
    val encodedPath: String
    private val encodedQuery: String?
    private val queryParameters: QueryParameters
    private val fragment: String?

    init {
        scheme = builder.scheme
        host = builder.host
        port = builder.port
        // Segments are joined without encoding here, so encodedPath holds the raw segment text; an
        // empty segment list becomes "/".
        encodedPath = encodePathSegments(builder.pathSegments, false)
        queryParameters = builder.encodedQueryBuilder!!.build()
        encodedQuery = queryParameters.serialize(false)
        fragment = builder.fragment
    }

    /**
     * Re-parses the unencoded toString output instead of copying fields, so the returned builder
     * gets new path and query state of its own.
     */
    fun toBuilder(): Builder {
        return newBuilder(this.toString())
    }

    class Builder(url: String) {
        var scheme: String
        var host: String
        var port: Int
        var pathSegments: MutableList<String>
        var encodedQueryBuilder: QueryParameters.Builder?
        var fragment: String?

        init {
            val parsedUri = URI.create(url)
            scheme = parsedUri.scheme
            host = parsedUri.host
            // URI reports -1 when the string has no port, which becomes 80 here.
            port = defaultPort(parsedUri.port)
            pathSegments = parsePathSegments(parsedUri.path)
            // rawQuery is taken so that parseQuery can split on & and = before decoding each name
            // and value.
            encodedQueryBuilder = parseQuery(parsedUri.rawQuery).toBuilder()
            fragment = parsedUri.fragment
        }

        fun addAllQueryParameters(query: QueryParameters?): Builder {
            // Values that are not CharSequence are skipped; a key with several values adds one
            // pair per value.
            query!!.entries().forEach { entry ->
                entry.value.forEach { value ->
                    if (value is CharSequence) {
                        this.addQueryParameter(entry.key, value.toString())
                    }
                }
            }
            return this
        }
        fun addQueryParameter(name: String?, value: String?): Builder {
            encodedQueryBuilder!!.add(name, value)
            return this
        }

        fun build(): HttpUrl {
            return HttpUrl(this)
        }
    }

    companion object {
        fun newBuilder(url: String): Builder {
            return Builder(url)
        }

        private fun defaultPort(port: Int): Int {
            return if (port <= 0) {
                80
            } else {
                port
            }
        }

        private fun parseQuery(query: String?): QueryParameters {
            val builder = QueryParameters.newBuilder()

            if (!TextUtils.isEmpty(query)) {
                val queryStr =
                    if (query!!.startsWith("?")) query.substring(1) else query

                val pairs: List<String> = queryStr.split("&".toRegex())
                for (pair: String in pairs) {
                    // For "a=1&b&=x" this yields (a,"1"), (b,"") and ("=x",""), because an index
                    // of 0 keeps the whole pair as the name; "a=" gives value "".
                    var index: Int = pair.indexOf("=")

                    var name: String = pair
                    var value: String = ""
                    if (index > 0) {
                        name = pair.substring(0, index)
                        if (index < pair.length - 1) {
                            value = pair.substring(index + 1)
                        }
                    }

                    builder.add(Uri.decode(name), Uri.decode(value))
                }
            }

            return builder.build()
        }

        private fun parsePathSegments(path: String): MutableList<String> {
            val pathSegments: MutableList<String> = LinkedList()

            if (!TextUtils.isEmpty(path)) {
                var pathStr: String = path

                // Leading and trailing slashes are stripped before splitting, so "//a/b/" becomes
                // "a/b" and then [a, b], while "a//b" keeps an empty middle segment.
                while (pathStr.startsWith("/")) {
                    pathStr = pathStr.substring(1)
                }

                while (pathStr.endsWith("/")) {
                    pathStr = pathStr.substring(0, pathStr.length - 1)
                }
                pathSegments.addAll(pathStr.split("/".toRegex()))
            }

            return pathSegments
        }
    }

    fun serialize(encoded: Boolean): String {
        // encodedPath is split back into segments so that each one can be Uri-encoded on its own
        // when encoded is true.
        val path: String? = encodePathSegments(parsePathSegments(encodedPath), encoded)
        val query: String? = encodeQuery(queryParameters, encoded)
        val fragment: String? = encodeFragment(fragment, encoded)
        val portString: String? = portSuffix(port)
        return "$scheme://$host$portString$path$query$fragment"
    }

    override fun toString(): String {
        return serialize(false)
    }
}

private fun encodePathSegments(pathList: List<String>, encoded: Boolean): String {

    if (pathList.isEmpty()) {
        return "/"
    }
    val pathBuilder = StringBuilder()
    for (path in pathList) {
        pathBuilder.append("/")
        val pathSegment = if(encoded) Uri.encode(path) else path
        pathBuilder.append(pathSegment)
    }

    return pathBuilder.toString()
}

private fun encodeQuery(params: QueryParameters, encoded: Boolean): String {
    val serialized = params.serialize(encoded)
    // A null or empty serialization adds nothing; otherwise the query is prefixed with "?".
    return "${if (serialized.isNullOrEmpty()) "" else "?%s".format(serialized)}"
}
// Port 80 is treated as the default and left out of the URL.
private fun portSuffix(port: Int): String {
    // Locale.ROOT keeps the digits ASCII whatever the device locale is, and ports of zero or below
    // are also left out.
    return "${if (port > 0 && port != 80) ":%d".format(Locale.ROOT, port) else ""}"
}
private fun encodeFragment(fragment: String?, encoded: Boolean): String {
    // The "#" prefix is added only for a non-empty fragment, which is Uri-encoded when encoded is
    // true.
    return "${if (TextUtils.isEmpty(fragment)) "" else "#%s".format(if (encoded) Uri.encode(fragment) else fragment)}"
}
