// Stand-in for Play core-common's StateUpdatedListener under its R8 name.
package p7;

import com.google.android.play.core.listener.StateUpdatedListener;

/**
 * It is the served interface.
 */
public interface a_2<StateT> extends StateUpdatedListener<StateT> {
}
