/*
 * Holds the link block of a response: the paging, live and self links and the curies list that
 * Gson fills from their JSON keys, plus a separate map of prefixed links that callers add one at a
 * time and read back by their stripped key. The LINK_ constants are lowercase names in the same
 * form as the keys left once TERMINUS_KEY is removed. Equality and hashing cover every field, the
 * added map included. Two instances match only when both their parsed links and their added links
 * agree.
 */
package au.net.rentatia.terminus.api.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {
    public static final String LINK_SEARCH = "search";
    public static final String LINK_REGION = "region";
    public static final String LINK_LOCALE_ADELAIDE = "adelaide";
    public static final String LINK_LOCALE_BRISBANE = "brisbane";
    public static final String LINK_LOCALE_CANBERRA = "canberra";
    public static final String LINK_LOCALE_DARWIN = "darwin";
    public static final String LINK_LOCALE_HOBART = "hobart";
    public static final String LINK_LOCALE_MELBOURNE = "melbourne";
    public static final String LINK_LOCALE_PERTH = "perth";
    public static final String LINK_LOCALE_SYDNEY = "sydney";
    public static final String LINK_TEASABLE = "teasable";
    public static final String LINK_WEBVIEW = "webview";
    public static final String LINK_CONTENT = "content";
    public static final String LINK_TOPICCONTENT = "topiccontent";
    /**
     * Prefix matched case-insensitively by addTerminusLink. The comparison lowercases the key, so
     * this constant must stay lowercase or no key would ever match.
     */
    public static final String TERMINUS_KEY = "terminus:";

    @Expose
    @SerializedName("curies")
    private List<Curie> curies;

    @Expose
    @SerializedName("first")
    private Href first;

    @Expose
    @SerializedName("next")
    private Href next;

    @Expose
    @SerializedName("previous")
    private Href previous;

    @Expose
    @SerializedName("live")
    private Href live;

    @Expose
    @SerializedName("self")
    private Href self;

    private Map<String, String> terminusLinksMap;

    /**
     * The map is created before the key is checked. A rejected key therefore still turns a null
     * map into an empty one, and that changes equals and hashCode. A null key throws
     * NullPointerException at toLowerCase.
     */
    public void addTerminusLink(String key, String href) {
        if (this.terminusLinksMap == null) {
            this.terminusLinksMap = new HashMap<>();
        }

        // Only the prefix test is case-insensitive. "TERMINUS:Search" passes and is stored as
        // "Search" with its casing kept. A key of exactly "terminus:" is dropped by the length
        // test, since it would leave an empty key.
        if (key.toLowerCase().startsWith(TERMINUS_KEY) && key.length() > TERMINUS_KEY.length()) {
            String theKey = key.substring(TERMINUS_KEY.length());
            // A repeated stripped key replaces the earlier href, so the last call wins.
            this.terminusLinksMap.put(theKey, href);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Links links = (Links) o;

        if (curies != null ? !curies.equals(links.curies) : links.curies != null) {
            return false;
        }
        if (first != null ? !first.equals(links.first) : links.first != null) {
            return false;
        }
        if (next != null ? !next.equals(links.next) : links.next != null) {
            return false;
        }
        if (previous != null ? !previous.equals(links.previous) : links.previous != null) {
            return false;
        }
        if (live != null ? !live.equals(links.live) : links.live != null) {
            return false;
        }
        if (self != null ? !self.equals(links.self) : links.self != null) {
            return false;
        }
        // A null map and an empty map are unequal here. Two objects that differ only in that way
        // do not match.
        return terminusLinksMap != null ? terminusLinksMap.equals(links.terminusLinksMap) : links.terminusLinksMap == null;

    }

    public List<Curie> getCuries() {
        return this.curies;
    }

    public Href getFirst() {
        return this.first;
    }

    public Href getLive() {
        return this.live;
    }

    public Href getNext() {
        return this.next;
    }

    public Href getPrevious() {
        return this.previous;
    }

    public Href getSelf() {
        return this.self;
    }

    /**
     * Expects the stripped key, for example "region" rather than "terminus:region". Returns null
     * both when no map exists and when the key is absent.
     */
    public String getTerminusLink(String key) {
        if (this.terminusLinksMap == null) {
            return null;
        } else {
            return this.terminusLinksMap.get(key);
        }
    }

    /**
     * Returns null, not an empty set, before any link has been added. Otherwise it returns the
     * map's own key view rather than a copy.
     */
    public Set<String> getTerminusLinks() {
        if (this.terminusLinksMap == null) return null;
        return this.terminusLinksMap.keySet();
    }

    public boolean hasTerminusLink(String key) {
        return this.terminusLinksMap != null && this.terminusLinksMap.containsKey(key);
    }

    /**
     * Folds the same seven fields as equals with the usual multiplier 31, so equal instances hash
     * alike. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = curies != null ? curies.hashCode() : 0;
        result = 31 * result + (first != null ? first.hashCode() : 0);
        result = 31 * result + (next != null ? next.hashCode() : 0);
        result = 31 * result + (previous != null ? previous.hashCode() : 0);
        result = 31 * result + (live != null ? live.hashCode() : 0);
        result = 31 * result + (self != null ? self.hashCode() : 0);
        result = 31 * result + (terminusLinksMap != null ? terminusLinksMap.hashCode() : 0);
        return result;
    }

    public void setSelf(Href self) {
        this.self = self;
    }

    @Override
    public String toString() {
        return "Links{" +
            "curies=" + curies +
            ", first=" + first +
            ", next=" + next +
            ", previous=" + previous +
            ", live=" + live +
            ", self=" + self +
            ", terminusLinksMap=" + terminusLinksMap +
            '}';
    }
}
