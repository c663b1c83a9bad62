/*
 * Runs under Robolectric, takes the module from the package, and checks the notification state
 * before and after a channel is created.
 */
package com.aliyun.ams.push;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AliyunReactNativePushModuleTest {
  private final StringBuilder results = new StringBuilder();

  private PromiseImpl promise() {
    // Each resolve appends its first argument and a space to the shared buffer, so the outcomes
    // read in call order. No reject callback is given.
    return new PromiseImpl(args -> results.append(args[0]).append(' '), null);
  }

  @Test
  public void createsChannelsThroughTheRegisteredPackage() {
    var modules = new AliyunReactNativePushPackage()
        .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    var module = (AliyunReactNativePushModule) modules.get(0);
    assertEquals(1, modules.size());
    assertEquals("AliyunReactNativePush", module.getName());
    module.isAndroidNotificationEnabled(null, promise());
    module.isAndroidNotificationEnabled("news", promise());
    module.createAndroidChannel(JavaOnlyMap.of("id", "news", "name", "News", "importance", 3), promise());
    module.isAndroidNotificationEnabled("news", promise());
    // Trace of the four calls: a null id gives true from the app-wide check, "news" before
    // creation gives false, creation gives null, and "news" at importance 3 then gives true.
    assertEquals("true false null true ", results.toString());
  }
}
