/*
 * Holds one HTTP request as a value: id, description, target url, headers, raw body bytes and an
 * optional content type. A data class compares a ByteArray property by reference, so equals,
 * hashCode and toString are overridden to treat the body by content.
 */
package unnamed

data class HttpRequest(val id: String, val description: String, val url: String, val headers: Map<String, String>, val body: ByteArray, val contentType: String?) {
    // Function to override equals and hashcode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest) return false
        if (id != other.id) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (headers != other.headers) return false
        // Two requests built from separate arrays holding the same bytes are equal here.
        if (!body.contentEquals(other.body)) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        // A null content type adds 0 to the hash.
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes as a list such as [1, 2] rather than the array's
        // identity.
        return "Request(id=" + id + ", description=" + description + ", url=" + url + ", headers=" + headers + ", body=" + body.contentToString() +
                ", contentType=" + contentType + ")"
    }
}
