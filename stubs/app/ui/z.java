// Stand-in for androidx.lifecycle.LiveData under its R8 name, as Room's query results.
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * It follows the served Room LiveData it is made from.
 */
public class z<T> extends MediatorLiveData<T> {
    public z(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
