/*
 * Acts as the lazy initializer behind ActivitySplash.koinLazy: on invoke it resolves
 * StudentViewModel from the Koin root scope reached through the given component.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import android.content.ComponentCallbacks;

import app.student.StudentViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import s5.Shortcuts;

public final class ActivitySplashServiceLookup extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    public ActivitySplashServiceLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.component = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        // Resolution happens on each invoke; the Lazy wrapper in ActivitySplash is what limits it
        // to one call.
        return Shortcuts.getKoin(componentCallbacks).scope.resolve(Reflection.getOrCreateKotlinClass(StudentViewModel.class));
    }
}
