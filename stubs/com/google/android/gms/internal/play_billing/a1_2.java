// Stand-in for the protobuf-lite builder of s4_2 under its R8 name.
package com.google.android.gms.internal.play_billing;

/**
 * g is the message being built, d() makes it writable (a message already built is copied first),
 * b() builds it.
 */
public final class a1_2 {
    public s4_2 g;
    private boolean built;

    a1_2(s4_2 message) {
        this.g = message;
    }

    public void d() {
        if (built) {
            g = g.copy();
            built = false;
        }
    }

    public Object b() {
        built = true;
        return g;
    }
}
