// Stand-in for play-services-base's com.google.android.gms.common.api.Api with its client builder,
// client, options and client key types (not served).
package apicore;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import apicalls.ConnectionListener;
import apicalls.FailureListener;

/**
 * Describes a Google API: its name, how its client is built and the key of that client.
 */
public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    public final String name;
    public final Builder builder;
    public final ClientId clientId;

    /**
     * Nulls are kept here; the real Api constructor rejects a null builder or client key.
     */
    public ApiDescriptor(String name, Builder builder, ClientId clientId) {
        this.name = name;
        this.builder = builder;
        this.clientId = clientId;
    }

    /**
     * Builds the client of an API.
     */
    public abstract static class Builder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
                Options apiOptions, ConnectionListener connectionListener, FailureListener failureListener);
    }

    /**
     * The client of an API.
     */
    public interface Client {
    }

    /**
     * The options an API is created with.
     */
    public interface Options {
    }

    /**
     * Identifies the client of an API.
     */
    public static final class ClientId<C extends Client> {
    }
}
