// Stand-in for org.koin.core.error.KoinAppAlreadyStartedException.
package va;

/**
 * Koin was started a second time in the process.
 */
public final class AlreadyStartedException extends Exception {
    public AlreadyStartedException() {
        super("A Koin Application has already been started");
    }
}
