// Stand-in for the Application base class of MyApplication (an R8-renamed library Application
// subclass, likely androidx.multidex.MultiDexApplication); it is android.app.Application itself.
package b1;

import android.app.Application;

/**
 * The app's Application base.
 */
public class BaseApplication extends Application {
}
