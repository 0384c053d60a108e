/*
 * Runs as a suspend lambda: invoke makes a fresh copy bound to the given completion through
 * create, then starts its body, which calls deleteRow once and finishes with Unit.
 */
package app.student;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block of StudentViewModel that deletes every message of one chat.
 */
public final class DeleteRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudentViewModel viewModel;
    public final String oneUserName;

    public DeleteRowCoroutine(StudentViewModel viewModel, String oneUserName, Continuation completion) {
        // Arity 2 matches Function2, the scope-and-continuation shape in which the coroutine
        // builder calls the block.
        super(2, completion);
        this.viewModel = viewModel;
        this.oneUserName = oneUserName;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeleteRowCoroutine(viewModel, oneUserName, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteRowCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result rethrows here, before the delete, so no row is removed when the
        // coroutine resumes with an exception.
        ResultKt.throwOnFailure(result);
        viewModel.repository.studentDao.deleteRow(oneUserName);
        return Unit.INSTANCE;
    }
}
