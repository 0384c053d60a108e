/*
 * Runs as a Kotlin coroutine body. invoke makes a fresh copy through create and runs invokeSuspend
 * on it. That method turns each record from the view model's DAO into a ChatDpModel with a decoded
 * thumbnail, appends it to MediaLists.items, and then points MediaLists.profilePicList at that
 * same list. BillingSession.viewModel must be set before it runs.
 */
package h8;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;

import app.model.ChatDpModel;
import app.statussaver.MediaLists;
import app.statussaver.MediaRegistry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import student.DisplayPicture;

/**
 * Splash loading job: reads the stored profile pictures through BillingSession.viewModel into the
 * fresh MediaLists.items, which then serves as the profile picture list.
 */
public final class LoadPurchasesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySplash activity;

    public LoadPurchasesTask(ActivitySplash activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPurchasesTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance, so one task object can be invoked more than once.
        return ((LoadPurchasesTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. There is no suspension point after this, so the body
        // finishes in one call.
        ResultKt.throwOnFailure(result);
        // items is appended to, not cleared here, so entries already in it stay ahead of these.
        for (DisplayPicture picture : BillingSession.viewModel.repository.dao.getAll()) {
            MediaLists.items.add(new ChatDpModel(picture.name, MediaRegistry.MediaScanner.decodeThumbnail(picture.dpImage)));
        }
        // Assigns the reference, not a copy, so later changes to items also show through
        // profilePicList.
        MediaLists.profilePicList = MediaLists.items;
        return Unit.INSTANCE;
    }
}
