/*
 * Background job body for the chats screen, written as a coroutine lambda that changes the
 * activity's lists in place. invokeSuspend reads the request code from its DoInBackground task and
 * takes one of several paths: it marks every chat row selected, rebuilds chatUsers from the task's
 * students, or launches one row deletion per selected chat through the activity's
 * StudentViewModel. The students, chatUsers and selectedChats lists belong to the ActivityChats
 * the task refers to. The unselect and delete paths end by passing chatUsers to
 * DoInBackground.updateList.
 */
package ui.chats;

import app.model.ChatAllUserModel;
import app.model.ChatDpModel;
import app.statussaver.MediaLists;
import app.student.DeleteRowCoroutine;
import app.student.Student;
import app.student.StudentViewModel;

import android.graphics.Bitmap;
import android.util.Log;

import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import kotlin.collections.CollectionsKt;

import coroutines.BaseCoroutine;
import coroutines.LazyJob;
import coroutines.StandaloneJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(c = "com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats$Companion$DoInBackground$doInBackground$2",
        f = "ActivityChats.kt", l = {}, m = "invokeSuspend")
public final class ChatsBackgroundWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the request code, the activity reference, the students to load and the uUsers list
    // read when deleting.
    public final DoInBackground task;

    public ChatsBackgroundWorkLambda(
            DoInBackground task,
            Continuation<? super ChatsBackgroundWorkLambda> completion
    ) {
        // The 2 is the lambda's arity and matches the scope and continuation that invoke takes.
        super(2, (Continuation) completion);
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(
            Object value,
            Continuation<?> completion
    ) {
        // Returns a fresh instance bound to the same task and ignores the value argument.
        return (Continuation<Unit>) (Continuation) new ChatsBackgroundWorkLambda(this.task, (Continuation) completion);
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        ((ChatsBackgroundWorkLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is dropped. Because invokeSuspend never suspends, the job
        // has already finished here unless it threw.
        return "SomeResult";
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        DoInBackground doInBackground = this.task;
        // Read once for the select, unselect and delete endings, and each branch reads the
        // reference again. Any of these reads gives null once the reference is cleared.
        ActivityChats chatsActivity = doInBackground.chatsRef.get();
        Reference chatsWeakRef = doInBackground.chatsRef;
        int requestCode = doInBackground.requestCode;
        // 44: select all, 53: unselect all, 62: delete, 69: load
        if (requestCode != 44) {
            if (requestCode != 53) {
                if (requestCode != 62) {
                    if (requestCode != 69) {
                        // Any other request code does nothing.
                        return "SomeResult";
                    }

                    Log.i("selected_items", "CODE_LOAD");
                    ActivityChats loadActivity = (ActivityChats) chatsWeakRef.get();
                    try {
                        // A cleared activity reference fails here, and the exception is caught and
                        // logged below.
                        Intrinsics.checkNotNull(loadActivity);
                        ArrayList students = loadActivity.students;
                        // All three activity lists are emptied before they are refilled, so a load
                        // replaces the earlier rows instead of adding to them.
                        students.clear();
                        ArrayList<ChatAllUserModel> chatUsers = loadActivity.chatUsers;
                        chatUsers.clear();
                        loadActivity.selectedChats.clear();
                        List<Student> selectedStudents = doInBackground.selectedStudents;
                        Intrinsics.checkNotNull(selectedStudents);
                        students.addAll((Collection) selectedStudents);
                        ArrayList list = new ArrayList<>();
                        list.clear();
                        int size = students.size();
                        for (int i = 0; i < size; i++) {
                            Student student = (Student) students.get(i);
                            Log.i("NamesShow", student.name + "   =   " + student.name.length());
                            ArrayList<ChatDpModel> pics = MediaLists.profilePicList;
                            // profilePicList must be initialized before a load. Otherwise this
                            // throws after the lists were cleared, and the catch below handles it.
                            if (pics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profilePicList");
                                throw null;
                            }
                            // the profile picture is only used when it has a non-empty size
                            Bitmap dpPicture = null;
                            if (!pics.isEmpty()) {
                                ArrayList<ChatDpModel> picList = MediaLists.profilePicList;
                                if (picList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("profilePicList");
                                    throw null;
                                }
                                Iterator iterator = picList.iterator();
                                // Linear search for the first picture entry whose name equals the
                                // student's name. picIndex ends at -1 when nothing matches.
                                int picIndex = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        picIndex = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(((ChatDpModel) iterator.next()).name, student.name)) {
                                        break;
                                    }
                                    picIndex++;
                                }
                                if (picIndex != -1) {
                                    ArrayList<ChatDpModel> dpList = MediaLists.profilePicList;
                                    if (dpList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("profilePicList");
                                        throw null;
                                    }
                                    if (dpList.get(picIndex).dpPicture != null) {
                                        Bitmap picture = dpList.get(picIndex).dpPicture;
                                        Intrinsics.checkNotNull(picture);
                                        // A bitmap with zero width or height counts as no picture,
                                        // so the row gets null.
                                        if (picture.getWidth() > 0 && picture.getHeight() > 0) {
                                            dpPicture = picture;
                                        }
                                    }
                                }
                            }

                            // Rows are keyed by name, so a student whose name already has a row is
                            // skipped. For names [A, B, A] the list ends as [A, B], and the second
                            // A's message, count and time are dropped.
                            Iterator existing = list.iterator();
                            int existingIndex = 0;
                            while (true) {
                                if (!existing.hasNext()) {
                                    existingIndex = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((ChatAllUserModel) existing.next()).name, student.name)) {
                                    break;
                                }
                                existingIndex++;
                            }
                            if (existingIndex != -1) {
                                continue;
                            }
                            ChatAllUserModel chatAllUserModel = new ChatAllUserModel(
                                    false, student.name,
                                    student.message, student.countMsg,
                                    student.time, dpPicture);
                            list.add(chatAllUserModel);
                        }

                        // With more than five unique rows, a placeholder is inserted at index 5
                        // after the copy. For seven rows, chatUsers holds eight entries: rows 0 to
                        // 4, then the placeholder, then the last two rows at indexes 6 and 7. With
                        // five or fewer rows nothing is inserted, and an empty list leaves
                        // chatUsers empty.
                        if (!list.isEmpty()) {
                            if (list.size() > 5) {
                                chatUsers.addAll((Collection) CollectionsKt.toList(list));
                                String time = ((Student) students.get(0)).time;
                                // The placeholder takes the time of the first copied student and
                                // has no picture.
                                chatUsers.add(5, new ChatAllUserModel(false, "Hello World",
                                        "Dummy Message", "0", time, null));
                                return "SomeResult";
                            }
                            chatUsers.addAll((Collection) CollectionsKt.toList(list));
                        }
                        return "SomeResult";
                    } catch (Exception e2) {
                        // Any exception in the load path is logged under "__exception", and the
                        // method still returns normally.
                        Log.d("__exception", "Exception_" + e2);
                    }

                    return "SomeResult";
                }

                Log.i("selected_items", "CODE_DELETE");
                ActivityChats deleteActivity = (ActivityChats) chatsWeakRef.get();
                // Unlike in the load path, a null activity here is not caught and escapes
                // invokeSuspend.
                Intrinsics.checkNotNull(deleteActivity);
                // One deletion is launched per selected chat, but each name comes from the task's
                // uUsers at the same index. uUsers therefore needs at least as many entries as
                // selectedChats.
                int size = deleteActivity.selectedChats.size();
                for (int i = 0; i < size; i++) {
                    StudentViewModel viewModel = (StudentViewModel) deleteActivity.viewModelLazy.getValue();
                    String name = doInBackground.uUsers.get(i).name;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(name, "oneUserName");
                    // inlined launch of the row deletion coroutine
                    CoroutineContext context = Dispatchers.getIO();
                    DeleteRowCoroutine block = new DeleteRowCoroutine(viewModel, name, null);
                    CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // Both tests use the mask 2. Since 2 & 1 is 0 the IO dispatcher is kept, and
                    // since 2 & 2 is 2, start becomes 1.
                    if ((2 & 1) != 0) {
                        context = emptyContext;
                    }
                    int start;
                    if ((2 & 2) != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    emptyContext.plus(context);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The default dispatcher is added only to a context with no interceptor. The
                    // IO dispatcher already is one, so the context is left as it is.
                    if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
                        context = context.plus(defaultDispatcher);
                    }
                    BaseCoroutine<Unit> coroutine;
                    // start is 1, not 2, so each deletion runs as a StandaloneJob rather than a
                    // LazyJob.
                    if ((start == 2 ? 1 : 0) != 0) {
                        coroutine = new LazyJob(context, block);
                    } else {
                        coroutine = new StandaloneJob(context, true);
                    }
                    // Nothing here waits for these jobs, so updateList below can run before the
                    // rows are deleted.
                    coroutine.start(start, coroutine, block);
                }
            } else {
                Log.i("selected_items", "CODE_UN_SELECT_ALL");
            }

            Intrinsics.checkNotNull(chatsActivity);
            // Reached only after unselect or delete. A null activity read at the start throws at
            // the check above.
            DoInBackground.updateList(doInBackground, chatsActivity.chatUsers);
        } else {
            int i = 0;
            Log.i("selected_items", "CODE_SELECT_ALL");
            Intrinsics.checkNotNull(chatsActivity);
            ArrayList chatUsers = chatsActivity.chatUsers;
            ActivityChats selectActivity = (ActivityChats) chatsWeakRef.get();
            // With more than five rows, the row at index 5 is marked checked like the others but
            // is kept out of selectedChats.
            if (chatUsers.size() > 5) {
                int size = chatUsers.size();
                for (; i < size; i++) {
                    // Only rows that are not yet checked get added, so a repeated select-all never
                    // adds a row to selectedChats twice.
                    if (!((ChatAllUserModel) chatUsers.get(i)).isChecked) {
                        ((ChatAllUserModel) chatUsers.get(i)).isChecked = true;
                        // index 5 holds the placeholder row added on load
                        if (i != 5) {
                            Intrinsics.checkNotNull(selectActivity);
                            ((ArrayList) selectActivity.selectedChats).add(chatUsers.get(i));
                        }
                    }
                }
            } else {
                int size = chatUsers.size();
                for (; i < size; i++) {
                    if (!((ChatAllUserModel) chatUsers.get(i)).isChecked) {
                        ((ChatAllUserModel) chatUsers.get(i)).isChecked = true;
                        Intrinsics.checkNotNull(selectActivity);
                        ((ArrayList) selectActivity.selectedChats).add(chatUsers.get(i));
                    }
                }
            }
        }
        return "SomeResult";
    }

}
