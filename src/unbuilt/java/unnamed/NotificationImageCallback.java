/*
 * Callback that, once a bitmap loads, stores it as the large icon of the held notification
 * content. It then passes that content to the notification service's a and calls its b, in that
 * order.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

public final class NotificationImageCallback
        implements BitmapCallback {
    public final MediaNotificationService notificationService;
    public final NotificationContent notificationData;

    public NotificationImageCallback(MediaNotificationService service, NotificationContent data) {
        this.notificationService = service;
        this.notificationData = data;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.notificationData.largeIcon = bitmap;
        MediaNotificationService.a(notificationService, notificationData);
        MediaNotificationService.b(notificationService);
    }
}
