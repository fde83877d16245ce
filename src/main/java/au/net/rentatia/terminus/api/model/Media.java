package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Audio and video share MediaItem, so either can carry a livestream or renditions.
 */
public class Media {

    @Bm0
    @MB2("audio")
    private MediaItem audio;

    @Bm0
    @MB2("image")
    private Image image;

    @Bm0
    @MB2("video")
    private MediaItem video;

    public MediaItem getAudio() {
        return this.audio;
    }

    public Image getImage() {
        return this.image;
    }

    public MediaItem getVideo() {
        return this.video;
    }
}
