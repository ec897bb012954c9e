/*
 * Injects the messaging service's dependencies as it starts: onCreate calls inject before the
 * superclass's onCreate, and inject casts the component from the lazily built
 * ServiceComponentManager to the injector and passes this service in. generatedComponent and
 * inject share one manager per instance, and the injected flag stops a second injection.
 */
package com.belnotia.totersmerchant.data.notifications;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class
 * MyFireBaseMessagingService.
 */
public abstract class Hilt_MyFireBaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once without the lock and again inside it: the volatile read lets later calls skip
    // locking, and the inner check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyFireBaseMessagingService_GeneratedInjector) this.generatedComponent()).injectMyFireBaseMessagingService(UnsafeCasts.<MyFireBaseMessagingService>unsafeCast(this));
    }
  }
}
