/*
 * Wraps one "href" string with a setter and value-based equals and hashCode. Two Href objects
 * holding the same string, or both holding null, compare equal and hash alike.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Href {
    @SerializedName("href")
    @Expose
    private String href;

    @Override
    public boolean equals(Object o) {
        // result is only set to false when this.href is null and the other's href is not, so two
        // null hrefs are equal.
        boolean result = true;
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                // Exact class match, so a subclass instance is never equal.
                if (getClass() == o.getClass()) {
                    Href other = (Href) o;
                    if (this.href != null) {
                        return this.href.equals(other.href);
                    }
                    if (other.href != null) {
                        result = false;
                    }
                    return result;
                }
            }
            return false;
        }
    }

    public String getHref() {
        return this.href;
    }

    @Override
    public int hashCode() {
        // Delegates to the string's hash and uses 0 for null, which agrees with equals treating
        // two null hrefs as equal.
        if (this.href != null) {
            return this.href.hashCode();
        }
        return 0;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public String toString() {
        return "Href{href='" + this.href + '\'' + '}';
    }
}
