/*
 * Answers JavaScript push calls on Android. Most promise-taking methods reject through a shared
 * helper, and the void methods return without doing anything. Only the notification check and the
 * channel creation reach the system NotificationManager, which is fetched fresh from the
 * application context on each call. No state is kept between calls, so they can come in any order.
 */
package com.aliyun.ams.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public class AliyunReactNativePushModule extends NativeAliyunReactNativePushSpec {
  public AliyunReactNativePushModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private NotificationManager manager() {
    return getReactApplicationContext().getSystemService(NotificationManager.class);
  }

  /**
   * Every unsupported call rejects with the same code and message, so JavaScript callers can
   * branch on E_UNAVAILABLE alone.
   */
  private static void unavailable(Promise promise) {
    promise.reject("E_UNAVAILABLE", "This call is not available here");
  }

  public void setLogLevel(String level) {}

  public void setPluginLogEnabled(boolean enabled) {}

  public void initPush(String appKey, String appSecret, Promise promise) { unavailable(promise); }

  /**
   * Resolves a boolean. A null channelId checks only the app-wide switch. A given id also needs
   * the channel to exist and to have an importance other than NONE. For example, "news" resolves
   * false before that channel is created.
   */
  public void isAndroidNotificationEnabled(String channelId, Promise promise) {
    NotificationManager manager = manager();
    // The lookup is skipped for a null id, and a missing channel leaves this null, which the check
    // below treats as disabled.
    NotificationChannel channel = channelId == null ? null : manager.getNotificationChannel(channelId);
    promise.resolve(manager.areNotificationsEnabled()
        && (channelId == null || channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE));
  }

  public void jumpToAndroidNotificationSettings(String channelId) {}

  public void clearAndroidNotifications(Promise promise) { unavailable(promise); }

  public void setAndroidBadgeNum(double num, Promise promise) { unavailable(promise); }

  public void getDeviceId(Promise promise) { unavailable(promise); }

  public void initAndroidThirdPush(Promise promise) { unavailable(promise); }

  public void bindAndroidPhoneNumber(String phoneNumber, Promise promise) { unavailable(promise); }

  public void unbindAndroidPhoneNumber(Promise promise) { unavailable(promise); }

  /**
   * The options map must hold "id", "name" and the integer "importance", which is passed straight
   * to NotificationChannel. "desc" and "groupId" are optional, and "groupId" names a group by its
   * id. The promise resolves with null after the channel is registered.
   */
  public void createAndroidChannel(ReadableMap options, Promise promise) {
    NotificationChannel channel = new NotificationChannel(
        options.getString("id"), options.getString("name"), options.getInt("importance"));
    // The hasKey checks keep the optional fields unset when the caller omits them.
    if (options.hasKey("desc")) channel.setDescription(options.getString("desc"));
    if (options.hasKey("groupId")) channel.setGroup(options.getString("groupId"));
    manager().createNotificationChannel(channel);
    promise.resolve(null);
  }

  public void createAndroidChannelGroup(String groupId, String groupName, String desc, Promise promise) { unavailable(promise); }

  public void setAndroidNotificationInGroup(boolean enabled, Promise promise) { unavailable(promise); }

  public void setIosBadgeNum(double num, Promise promise) { unavailable(promise); }

  public void syncIosBadgeNum(double num, Promise promise) { unavailable(promise); }

  public void isIosChannelOpened(Promise promise) { unavailable(promise); }

  public void showIosNoticeWhenForeground(boolean enabled, Promise promise) { unavailable(promise); }

  public void getIosApnsDeviceToken(Promise promise) { unavailable(promise); }

  public void bindAccount(String account, Promise promise) { unavailable(promise); }

  public void unbindAccount(Promise promise) { unavailable(promise); }

  public void addAlias(String alias, Promise promise) { unavailable(promise); }

  public void removeAlias(String alias, Promise promise) { unavailable(promise); }

  public void listAlias(Promise promise) { unavailable(promise); }

  public void bindTag(ReadableArray tags, double target, String alias, Promise promise) { unavailable(promise); }

  public void listTags(double target, Promise promise) { unavailable(promise); }

  public void unbindTag(ReadableArray tags, double target, String alias, Promise promise) { unavailable(promise); }

  /**
   * Neither listener method stores anything, so event subscriptions from JavaScript have no effect
   * here.
   */
  public void addListener(String eventName) {}

  public void removeListeners(double count) {}
}
