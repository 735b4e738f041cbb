package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import android.service.notification.NotificationListenerService;

/**
 * Lets the package be listed in "enabled_notification_listeners", which MainActivity requires on
 * API 27 and up; it reads no notifications.
 */
public class NotificationListener extends NotificationListenerService {
}
