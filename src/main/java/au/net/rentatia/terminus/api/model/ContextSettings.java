/*
 * Maps the single dotted JSON key "render.in.app.as.odyssey" to a boolean flag. The flag defaults
 * to false when absent and, like Href, can also be changed through a setter.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ContextSettings {
    @SerializedName("render.in.app.as.odyssey")
    @Expose
    private boolean renderAsOdyssey;

    public boolean getRenderAsOdyssey() {
        return renderAsOdyssey;
    }

    public void setRenderAsOdyssey(boolean renderAsOdyssey) {
        this.renderAsOdyssey = renderAsOdyssey;
    }
}
