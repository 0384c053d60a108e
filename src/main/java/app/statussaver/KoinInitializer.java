package app.statussaver;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/**
 * Block that gets the application object being started, as its parameter check shows. It registers
 * the given Context, and the same object as an Application when it is one, in the root scope
 * before the app module list is loaded. At INFO log level the module load is timed and logged with
 * a count of registered definitions; at other levels the modules are loaded without logging. It
 * always returns Unit.
 */
public final class KoinInitializer extends Lambda implements Function1 {
    public final Context context;

    public KoinInitializer(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        sa.b_2 koinApplication = (sa.b_2) obj;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "androidContext");
        // The logger comes from a static field, so the level check and the messages below all go
        // through the same logger.
        Logger logger = sa.b_2.b;
        Level infoLevel = Level.INFO;
        if (logger.isAt(infoLevel)) {
            logger.info("[init] declare Android Context");
        }
        sa.a_2 koin = koinApplication.a;
        bb.a_2 rootScope = koin.b.a;
        ra.a_2 contextProvider = new ra.a_2(context);
        // The Context definition is keyed by Context's Kotlin class and given the provider that
        // returns the stored context.
        ua.a_2 contextDefinition = new ua.a_2<>(Reflection.getOrCreateKotlinClass(Context.class));
        contextDefinition.c = contextProvider;
        contextDefinition.e = 1;
        rootScope.a(contextDefinition);
        boolean isApplication = context instanceof Application;
        cb.a_2 scopeRegistry = koin.b;
        // Only an Application context also gets a second definition keyed by Application, backed
        // by the same object; an Activity or other context gets just the Context one.
        if (isApplication) {
            bb.a_2 applicationScope = scopeRegistry.a;
            ra.b_2 applicationProvider = new ra.b_2(context);
            ua.a_2 applicationDefinition = new ua.a_2<>(Reflection.getOrCreateKotlinClass(Application.class));
            applicationDefinition.c = applicationProvider;
            applicationDefinition.e = 1;
            applicationScope.a(applicationDefinition);
        }
        Module appModule = app.di.AppModules.appModule;
        Intrinsics.checkNotNullParameter(appModule, "modules");
        // The module list always holds one module, wrapped in an immutable one-element list.
        List modules = MediaHelper.singletonListOf(appModule);
        if (logger.isAt(infoLevel)) {
            long nanoTime = System.nanoTime();
            koinApplication.a((Iterable) modules);
            Unit unit = Unit.INSTANCE;
            // Elapsed nanoseconds divided by 1e6 give milliseconds, e.g. 3,400,000 ns logs as 3.4
            // ms.
            double duration = (System.nanoTime() - nanoTime) / 1E06;
            // The logged total adds this count to the summed per-definition counts below.
            int count = scopeRegistry.a.a.size();
            Collection values = ((ConcurrentHashMap) koin.a.a).values();
            Intrinsics.checkNotNullExpressionValue(values, "definitions.values");
            Iterable iterable = (Iterable) values;
            ArrayList counts = new ArrayList<>(collections.CollectionsKt.sizeOrDefault(iterable));
            Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                ((ScopeDefinition) iterator.next()).getClass();
                throw null;
            }
            int total = 0;
            for (Number number : (ArrayList<Number>) counts) {
                total += number.intValue();
            }
            logger.info("total " + (count + total) + " registered definitions");
            logger.info("load modules in " + duration + " ms");
        } else {
            koinApplication.a((Iterable) modules);
        }
        return Unit.INSTANCE;
    }
}
