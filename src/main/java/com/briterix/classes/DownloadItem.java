/*
 * Bundles the surah and qari names of one download with a notification id and its builder, as
 * plain fields with getters and setters that check nothing.
 */
package com.briterix.classes;

import android.support.v4.app.NotificationCompat;

/**
 * A pending download of one surah by one qari, with the notification that shows its progress.
 */
public class DownloadItem {

    private String surahName;
    private String qariName;
    /**
     * When a notification is posted again under the same id, Android's NotificationManager
     * replaces the one already shown instead of adding another.
     */
    private int notificationId;
    private NotificationCompat.Builder notifyBuilder;

    public String getSurahName() {
        return surahName;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }

    public String getQariName() {
        return qariName;
    }

    public void setQariName(String qariName) {
        this.qariName = qariName;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public NotificationCompat.Builder getNotifyBuilder() {
        return notifyBuilder;
    }

    public void setNotifyBuilder(NotificationCompat.Builder notifyBuilder) {
        this.notifyBuilder = notifyBuilder;
    }
}
