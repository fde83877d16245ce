/*
 * Gson model of an entry with an href, a name and a templated flag. It has value semantics:
 * equals, hashCode and toString all cover the same three fields, so equal instances work as set
 * members or map keys.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Curie {
    @SerializedName("href")
    @Expose
    private String href;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("templated")
    @Expose
    private boolean templated;

    @Override
    public boolean equals(Object o) {
        // result only turns false when this.name is null and the other's name is not, so two null
        // names count as equal.
        boolean result = true;
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                // Exact class match, so an instance of a subclass never equals a Curie.
                if (getClass() == o.getClass()) {
                    Curie curie = (Curie) o;
                    // Fields are compared in the order templated, href, name; a null href matches
                    // only another null href.
                    if (this.templated != curie.templated) {
                        return false;
                    } else if (this.href != null) {
                        if (!this.href.equals(curie.href)) {
                            return false;
                        }
                    } else if (curie.href != null) {
                        return false;
                    }
                    if (this.name != null) {
                        return this.name.equals(curie.name);
                    }
                    if (curie.name != null) {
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

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int nameHash = 0;
        // A null field adds 0. With href hash h, name hash n and templated true, the result is
        // (h*31 + n)*31 + 1, wrapping on int overflow. This keeps equal Curies hashing alike.
        int hashCode = (this.href != null ? this.href.hashCode() : 0) * 31;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        }
        return ((hashCode + nameHash) * 31) + (this.templated ? 1 : 0);
    }

    public boolean isTemplated() {
        return this.templated;
    }

    @Override
    public String toString() {
        // Produces, for example, Curie{href='x', name='y', templated=false}; a null field prints
        // as 'null' inside the quotes.
        return "Curie{href='" + this.href + '\'' + ", name='" + this.name + '\'' + ", templated=" + this.templated + '}';
    }
}
