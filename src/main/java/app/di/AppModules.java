/*
 * Builds the Koin module from Java: the block adds one definition by hand and returns Unit, which
 * the DSL's Kotlin block type requires.
 */
package app.di;

import androidx.room.Room;

import app.student.StudentViewModel;

import com.evsatix.wamr.recover.deleted.messages.wa.database.StudentDatabase;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * The app's Koin module: one StudentViewModel over the StudentDatabase, built on first use with the
 * Android context that KoinInitializer declares.
 */
public final class AppModules {
    public static final Module appModule = ModuleKt.module(false, false, module -> {
        // Keyed by StudentViewModel's Kotlin class, with no qualifier and no secondary types. The
        // factory, and with it Room.databaseBuilder, runs only on first resolution, where
        // androidContext must find a declared context.
        module.getDefinitions().add(Definitions.INSTANCE.createSingle(
                JvmClassMappingKt.getKotlinClass(StudentViewModel.class), null,
                (scope, parameters) -> new StudentViewModel(Room.databaseBuilder(ModuleExtKt.androidContext(scope),
                        StudentDatabase.class, "student_database").build()),
                module.makeOptions(false, false), Collections.emptyList(), module.getRootScope()));
        return Unit.INSTANCE;
    });
}
