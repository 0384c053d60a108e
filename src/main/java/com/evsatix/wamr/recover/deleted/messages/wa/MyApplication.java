/*
 * Sets up process-wide state when the app starts. It creates the app-open ad manager, publishes
 * the static instance and builds the Koin container. It registers the root scope, registers the
 * container globally and runs the module setup, then creates eager instances, timing them at DEBUG
 * level. Any Throwable is rethrown unchanged through sneakyThrow.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import android.app.Application;

import app.statussaver.KoinInitializer;

import com.evsatix.wamr.recover.deleted.messages.wa.advertisements.AppOpenManagerZed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oa.ScopeTable;

import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import sa.AppContainer;
import sa.DependencyGraph;

public final class MyApplication extends Application {
    /**
     * Null until onCreate runs; ActivitySplash reads it to reach appOpenManager.
     */
    public static MyApplication instance;
    public AppOpenManagerZed appOpenManager;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // The manager is created before instance is published, so any reader that sees
            // instance also sees a non-null manager.
            this.appOpenManager = new AppOpenManagerZed(this);
            instance = this;
            KoinInitializer koinInitializer = new KoinInitializer(this);
            // Register the root scope and start the dependency container once
            AppContainer appContainer = new AppContainer();
            DependencyGraph graph = appContainer.graph;
            ScopeTable scopeTable = graph.scopeTable;
            Map scopes = (ConcurrentHashMap) scopeTable.scopes;
            scope.DependencyScope rootScope = graph.rootScope;
            // The root scope is keyed by its own id in the concurrent map before the container is
            // registered, so the scope lookup can find it.
            scopes.put(rootScope.id, rootScope);
            // A second start throws KoinAppAlreadyStartedException, so this may run only once per
            // process.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            GlobalContext.INSTANCE.register(appContainer.application);
            // Module setup runs only after global registration, so definitions load into the
            // registered container.
            koinInitializer.invoke(appContainer);
            Logger logger = AppContainer.logger;
            // The elapsed nanoseconds are divided by the double 1E06 to get fractional
            // milliseconds; for example, 2,500,000 ns logs "2.5 ms".
            if (logger.isAt(Level.DEBUG)) {
                long nanoTime = System.nanoTime();
                graph.createEagerInstances();
                logger.debug("instances started in " + (System.nanoTime() - nanoTime) / 1E06 + " ms");
            } else {
                graph.createEagerInstances();
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, and its RuntimeException return type only lets this throw
            // statement compile; the original Throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site, so checked types pass through without a throws clause.
        throw (T) thrown;
    }
}
