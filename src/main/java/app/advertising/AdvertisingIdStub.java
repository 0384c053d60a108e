/*
 * Abstract binder base for a local advertising-ID service that adds only a zero flags constant.
 */
package app.advertising;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int DEFAULT_FLAGS = 0;

}
