/*
 * Declares the JavaScript-callable surface of a push notification bridge module for React Native
 * and leaves every operation abstract for a subclass to implement. Each method marked as a React
 * method is exposed to JavaScript under the name that getName returns. Most of them report their
 * outcome asynchronously through a trailing Promise. The logging, settings-jump and listener
 * methods return nothing.
 */
package com.aliyun.ams.push;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Extending the context-based module base gives subclasses the React application context, and
 * implementing TurboModule marks the module as loadable by the TurboModule system.
 */
public abstract class NativeAliyunReactNativePushSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript finds the module by this name, which getName returns unchanged.
   */
  public static final String NAME = "AliyunReactNativePush";

  public NativeAliyunReactNativePushSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void setLogLevel(String level);

  @ReactMethod
  public abstract void setPluginLogEnabled(boolean enabled);

  /**
   * Both credentials are nullable, so an implementation has to handle a call that omits them.
   */
  @ReactMethod
  public abstract void initPush(@Nullable String appKey, @Nullable String appSecret, Promise promise);

  @ReactMethod
  public abstract void isAndroidNotificationEnabled(@Nullable String channelId, Promise promise);

  @ReactMethod
  public abstract void jumpToAndroidNotificationSettings(@Nullable String channelId);

  @ReactMethod
  public abstract void clearAndroidNotifications(Promise promise);

  /**
   * The badge count is a double because the bridge delivers JavaScript numbers as doubles, so an
   * implementation converts a value such as 3.0 to an integer itself.
   */
  @ReactMethod
  public abstract void setAndroidBadgeNum(double num, Promise promise);

  @ReactMethod
  public abstract void getDeviceId(Promise promise);

  @ReactMethod
  public abstract void initAndroidThirdPush(Promise promise);

  @ReactMethod
  public abstract void bindAndroidPhoneNumber(String phoneNumber, Promise promise);

  @ReactMethod
  public abstract void unbindAndroidPhoneNumber(Promise promise);

  @ReactMethod
  public abstract void createAndroidChannel(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void createAndroidChannelGroup(String groupId, String groupName, String desc, Promise promise);

  @ReactMethod
  public abstract void setAndroidNotificationInGroup(boolean enabled, Promise promise);

  @ReactMethod
  public abstract void setIosBadgeNum(double num, Promise promise);

  @ReactMethod
  public abstract void syncIosBadgeNum(double num, Promise promise);

  @ReactMethod
  public abstract void isIosChannelOpened(Promise promise);

  @ReactMethod
  public abstract void showIosNoticeWhenForeground(boolean enabled, Promise promise);

  @ReactMethod
  public abstract void getIosApnsDeviceToken(Promise promise);

  @ReactMethod
  public abstract void bindAccount(String account, Promise promise);

  @ReactMethod
  public abstract void unbindAccount(Promise promise);

  @ReactMethod
  public abstract void addAlias(String alias, Promise promise);

  @ReactMethod
  public abstract void removeAlias(@Nullable String alias, Promise promise);

  @ReactMethod
  public abstract void listAlias(Promise promise);

  /**
   * The target arrives as a double for the same reason, and the alias may be null.
   */
  @ReactMethod
  public abstract void bindTag(ReadableArray tags, double target, @Nullable String alias, Promise promise);

  @ReactMethod
  public abstract void listTags(double target, Promise promise);

  @ReactMethod
  public abstract void unbindTag(ReadableArray tags, double target, @Nullable String alias, Promise promise);

  /**
   * These two methods serve the JavaScript event emitter, which calls them as subscriptions are
   * added and removed.
   */
  @ReactMethod
  public abstract void addListener(String eventName);

  @ReactMethod
  public abstract void removeListeners(double count);
}
