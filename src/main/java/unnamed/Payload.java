/*
 * Carries either text with kind 1 or bytes with kind 2. Each constructor leaves the other field
 * null.
 */
package unnamed;

public class Payload {
    public String text;
    public byte kind;
    public byte[] bytes;

    public String getText() {
        return this.text;
    }

    public Payload(byte[] bytes) {
        this.bytes = bytes;
        this.kind = 2;
    }

    public Payload(String text) {
        this.text = text;
        this.kind = 1;
    }
}
